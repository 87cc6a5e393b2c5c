/*
 * Binds the inflated theme_list layout to typed fields: inflate builds the view tree, finds each
 * required child by id in a fixed order, and passes the root and the four children to the
 * constructor. getRoot then returns that root for the caller to show. A lookup that finds nothing
 * ends the search and raises an error naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbenex.weather.precise.R;

/**
 * Views of the theme list screen (layout theme_list).
 * Same shape as app.binding.ListPanelBinding / ListLayoutBinding, under the field names its callers use.
 */
public final class ThemeListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayoutCompat headerBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final AppCompatTextView titleText;

    public ThemeListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayoutCompat headerBar,
            @NonNull RecyclerView recyclerView,
            @NonNull FrameLayout adContainer,
            @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.headerBar = headerBar;
        this.recyclerView = recyclerView;
        this.adContainer = adContainer;
        this.titleText = titleText;
    }

    @NonNull
    public static ThemeListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root itself.
        View rootView = inflater.inflate(R.layout.theme_list, null, false);
        // Holds the id being looked up, so after a break it still names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.header_bar;
            LinearLayoutCompat headerBar = ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.ad_container;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed; the cast requires the layout's root to
            // be a ConstraintLayout.
            return new ThemeListBinding((ConstraintLayout) rootView, headerBar, recyclerView, adContainer, titleText);
        }
        // getResourceName gives the id in its full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root that inflate passed to the constructor, the same view it inflated.
        return rootLayout;
    }
}
