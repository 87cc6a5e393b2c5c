package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbenex.weather.precise.R;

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

    @NonNull
    public static DrawerHomeBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.drawer_home, null, false);
        int id;
        missingId: {
            id = R.id.included_binding;
            View includedBindingView = ViewBindings.findChildViewById(rootView, id);
            if (includedBindingView == null) {
                break missingId;
            }
            GalleryPageBinding includedBinding = GalleryPageBinding.bind(includedBindingView);
            id = R.id.first_layout;
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }
            id = R.id.second_layout;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }
            id = R.id.third_layout;
            ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }
            id = R.id.fourth_layout;
            ConstraintLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout == null) {
                break missingId;
            }
            id = R.id.fifth_layout;
            ConstraintLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fifthLayout == null) {
                break missingId;
            }
            id = R.id.sixth_layout;
            ConstraintLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
            if (sixthLayout == null) {
                break missingId;
            }
            id = R.id.seventh_layout;
            ConstraintLayout seventhLayout = ViewBindings.findChildViewById(rootView, id);
            if (seventhLayout == null) {
                break missingId;
            }
            id = R.id.side_drawer;
            DrawerLayout sideDrawer = ViewBindings.findChildViewById(rootView, id);
            if (sideDrawer == null) {
                break missingId;
            }
            id = R.id.eighth_layout;
            ConstraintLayout eighthLayout = ViewBindings.findChildViewById(rootView, id);
            if (eighthLayout == null) {
                break missingId;
            }
            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            return new DrawerHomeBinding((DrawerLayout) rootView, includedBinding, firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout, sixthLayout, seventhLayout, sideDrawer, eighthLayout, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return drawerRoot;
    }

}
