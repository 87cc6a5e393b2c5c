package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the search screen. root and contentLayout are both ConstraintLayout, and only
 * root is returned by getRoot.
 */
public final class SearchListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView clearButton;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final AppCompatImageView micButton;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final LinearLayoutCompat actionBar;
    /**
     * divider is typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments are assigned by position without checks. Four are AppCompatImageView and two are
     * ConstraintLayout, so swapping backButton, clearButton, searchIcon or micButton compiles and
     * leaves the fields referring to the wrong icons.
     */
    public SearchListBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatImageView backButton,
            @NonNull AppCompatImageView clearButton,
            @NonNull AppCompatImageView searchIcon,
            @NonNull AppCompatEditText searchInput,
            @NonNull AppCompatImageView micButton,
            @NonNull AppCompatTextView emptyText,
            @NonNull LinearLayoutCompat actionBar,
            @NonNull View divider,
            @NonNull RecyclerView resultList,
            @NonNull FrameLayout container,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.micButton = micButton;
        this.emptyText = emptyText;
        this.actionBar = actionBar;
        this.divider = divider;
        this.resultList = resultList;
        this.container = container;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
