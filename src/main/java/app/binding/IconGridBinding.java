/*
 * Groups the views of a grid layout: a root and a second ConstraintLayout, two image views and
 * four cell ConstraintLayouts. Instances come only from the public constructor. The caller must
 * therefore pass views from one inflated tree, and nothing in this class checks that they are
 * related. getRoot returns whatever was passed as rootLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IconGridBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final AppCompatImageView imageView1;

    @NonNull
    public final AppCompatImageView imageView2;

    @NonNull
    public final ConstraintLayout cellLayout1;

    @NonNull
    public final ConstraintLayout cellLayout2;

    @NonNull
    public final ConstraintLayout cellLayout3;

    @NonNull
    public final ConstraintLayout cellLayout4;

    public IconGridBinding(@NonNull ConstraintLayout rootLayout,
                            @NonNull ConstraintLayout secondLayout,
                            @NonNull AppCompatImageView imageView1,
                            @NonNull AppCompatImageView imageView2,
                            @NonNull ConstraintLayout cellLayout1,
                            @NonNull ConstraintLayout cellLayout2,
                            @NonNull ConstraintLayout cellLayout3,
                            @NonNull ConstraintLayout cellLayout4) {
        this.rootLayout = rootLayout;
        this.secondLayout = secondLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.cellLayout1 = cellLayout1;
        this.cellLayout2 = cellLayout2;
        this.cellLayout3 = cellLayout3;
        this.cellLayout4 = cellLayout4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
