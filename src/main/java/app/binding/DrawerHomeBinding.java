package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one drawer screen. Every field is final and set only in the constructor, so a
 * binding never starts pointing at another view.
 */
public final class DrawerHomeBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout drawerRoot;

    /**
     * The nested binding is kept whole. Its own root is reached through includedBinding.getRoot(),
     * not through this class.
     */
    @NonNull
    public final GalleryPageBinding includedBinding;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final ConstraintLayout thirdLayout;

    @NonNull
    public final ConstraintLayout fourthLayout;

    @NonNull
    public final ConstraintLayout fifthLayout;

    @NonNull
    public final ConstraintLayout sixthLayout;

    @NonNull
    public final ConstraintLayout seventhLayout;

    /**
     * This is a second DrawerLayout, separate from drawerRoot. getRoot never returns it.
     */
    @NonNull
    public final DrawerLayout sideDrawer;

    @NonNull
    public final ConstraintLayout eighthLayout;

    @NonNull
    public final View dividerView;

    /**
     * Nine parameters are ConstraintLayout. Passing them in the wrong order still compiles, but
     * the fields then point at the wrong views.
     */
    public DrawerHomeBinding(@NonNull DrawerLayout drawerRoot,
                              @NonNull GalleryPageBinding includedBinding,
                              @NonNull ConstraintLayout firstLayout,
                              @NonNull ConstraintLayout secondLayout,
                              @NonNull ConstraintLayout thirdLayout,
                              @NonNull ConstraintLayout fourthLayout,
                              @NonNull ConstraintLayout fifthLayout,
                              @NonNull ConstraintLayout sixthLayout,
                              @NonNull ConstraintLayout seventhLayout,
                              @NonNull DrawerLayout sideDrawer,
                              @NonNull ConstraintLayout eighthLayout,
                              @NonNull View dividerView) {
        this.drawerRoot = drawerRoot;
        this.includedBinding = includedBinding;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.sideDrawer = sideDrawer;
        this.eighthLayout = eighthLayout;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return drawerRoot;
    }

}
