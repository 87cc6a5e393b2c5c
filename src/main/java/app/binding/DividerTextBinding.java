package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The root here is a plain LinearLayout, unlike the ConstraintLayout roots elsewhere. The divider
 * is typed as a bare View.
 */
public final class DividerTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppCompatTextView leftText;

    @NonNull
    public final AppCompatTextView rightText;

    /**
     * leftText and rightText share a type, so swapping them in a call compiles but crosses the two
     * fields.
     */
    public DividerTextBinding(@NonNull LinearLayout rootLayout,
                               @NonNull View dividerView,
                               @NonNull AppCompatTextView leftText,
                               @NonNull AppCompatTextView rightText) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
