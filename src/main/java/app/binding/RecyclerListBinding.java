/*
 * Holds the views of a screen with a header and a content ConstraintLayout, an image, a frame
 * container and two RecyclerViews. Instances come only from the constructor, which stores what it
 * is given without any lookup. It also stores frameContainer a second time as adContainer, so both
 * fields name one FrameLayout. getRoot returns rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final RecyclerView primaryList;

    @NonNull
    public final RecyclerView secondaryList;

    /** frameContainer under the name callers use. */
    @NonNull
    public final FrameLayout adContainer;

    public RecyclerListBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull ConstraintLayout headerLayout,
                                @NonNull ConstraintLayout contentLayout,
                                @NonNull AppCompatImageView imageView,
                                @NonNull FrameLayout frameContainer,
                                @NonNull RecyclerView primaryList,
                                @NonNull RecyclerView secondaryList) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.frameContainer = frameContainer;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        // Same reference as frameContainer, so views added through either field show up under the
        // other. Both fields are final, so they cannot drift apart.
        this.adContainer = frameContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
