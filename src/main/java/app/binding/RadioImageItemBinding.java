/*
 * Holds an item layout made of a root ConstraintLayout, a Material radio button and an image view.
 * Instances come only from the constructor, which stores the three views without any lookup.
 * getRoot returns the root so the item can be placed in a container.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class RadioImageItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialRadioButton radioButton;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * The caller must pass views that sit under rootLayout in one tree, because the constructor
     * does not check this.
     */
    public RadioImageItemBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull MaterialRadioButton radioButton,
                                  @NonNull AppCompatImageView iconView) {
        this.rootLayout = rootLayout;
        this.radioButton = radioButton;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
