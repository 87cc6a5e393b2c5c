/*
 * Holds typed references to the views of a layout whose root is a ConstraintLayout holding an
 * inner ConstraintLayout, a LinearLayoutCompat and a FrameLayout. bind takes a root view that is
 * already inflated and looks up the three children by ID in a fixed order. It calls the
 * constructor only when every child is found. getRoot hands back the root so it can be attached.
 * The fields are final, so a binding reflects one view tree for its whole life.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbenex.weather.precise.R;

public final class ContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final LinearLayoutCompat linearContainer;

    @NonNull
    public final FrameLayout frameContainer;

    public ContainerBinding(@NonNull ConstraintLayout rootLayout,
                             @NonNull ConstraintLayout innerLayout,
                             @NonNull LinearLayoutCompat linearContainer,
                             @NonNull FrameLayout frameContainer) {
        this.rootLayout = rootLayout;
        this.innerLayout = innerLayout;
        this.linearContainer = linearContainer;
        this.frameContainer = frameContainer;
    }

    @NonNull
    public static ContainerBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so that after a break it still names the view
        // that was not found.
        int id;
        // Any failed lookup breaks out of this block, and falling past its end means a required
        // view is missing. Reaching the return inside means all three children were found.
        missingId: {
            id = R.id.inner_layout;
            ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missingId;
            }
            id = R.id.linear_container;
            LinearLayoutCompat linearContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearContainer == null) {
                break missingId;
            }
            id = R.id.frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }
            // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
            // ClassCastException here instead of the missing-view error.
            return new ContainerBinding((ConstraintLayout) rootView, innerLayout, linearContainer, frameContainer);
        }
        // getResourceName turns the numeric ID into its package:type/entry form. For example, when
        // only the linear_container lookup returned null, the message ends in id/linear_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
