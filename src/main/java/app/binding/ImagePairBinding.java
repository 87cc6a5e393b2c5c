/*
 * Wraps a layout whose root is itself an image view. bind casts the root and stores that one view
 * in both fields. As a result, firstImage, secondImage and getRoot all return the same object, and
 * changing one field's image changes the other.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final AppCompatImageView secondImage;

    public ImagePairBinding(@NonNull AppCompatImageView firstImage,
                             @NonNull AppCompatImageView secondImage) {
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @NonNull
    public static ImagePairBinding bind(@NonNull View rootView) {
        // the layout is a single image view, which is also the second image
        AppCompatImageView secondImage = (AppCompatImageView) rootView;
        // Both arguments are the same view, so the first field, which getRoot returns, is also the
        // root. A root that is not an AppCompatImageView throws ClassCastException at the cast
        // above.
        return new ImagePairBinding(secondImage, secondImage);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return firstImage;
    }

}
