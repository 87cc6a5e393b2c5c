/*
 * Holds typed references to the four views of an avatar-style list row (a ConstraintLayout root,
 * an ImageFilterView and two text views) and returns the root from getRoot(). Nothing here
 * inflates or looks views up, so whoever calls the constructor must find the views first. The
 * second set of fields are extra names for the same three child views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AvatarItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageFilterView portrait;

    @NonNull
    public final AppCompatTextView detail;

    @NonNull
    public final AppCompatTextView name;

    /** portrait under the name callers use. */
    @NonNull
    public final ImageFilterView coverImage;

    /** name under the name callers use. */
    @NonNull
    public final AppCompatTextView titleText;

    /** detail under the name callers use. */
    @NonNull
    public final AppCompatTextView sourceText;

    public AvatarItemBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ImageFilterView portrait,
        @NonNull AppCompatTextView detail,
        @NonNull AppCompatTextView name
    ) {
        this.rootLayout = rootLayout;
        this.portrait = portrait;
        this.detail = detail;
        this.name = name;
        // Aliases are set from the same parameters, not copied, so coverImage == portrait,
        // titleText == name and sourceText == detail. A change made through either name reaches
        // the one view.
        this.coverImage = portrait;
        this.titleText = name;
        this.sourceText = detail;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
