/*
 * Holds the ConstraintLayout root, ImageFilterView and two text views of an image-with-text row
 * and returns the root from getRoot(). Nothing here looks views up: the caller passes found views
 * to the constructor, and there are no alias fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageFilterView imageView;

    @NonNull
    public final AppCompatTextView detail;

    @NonNull
    public final AppCompatTextView title;

    public ImageTextItemBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull ImageFilterView imageView,
        @NonNull AppCompatTextView detail,
        @NonNull AppCompatTextView title
    ) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.detail = detail;
        this.title = title;
    }

    /**
     * Returns the same rootLayout object that was passed to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
