package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes two hosts, a linear one and a frame one, inside an inner layout. The binding only keeps
 * references and adds no children to them.
 */
public final class ContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final LinearLayoutCompat linearContainer;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * rootLayout and innerLayout share a type, so swapping them compiles silently.
     */
    public ContainerBinding(@NonNull ConstraintLayout rootLayout,
                             @NonNull ConstraintLayout innerLayout,
                             @NonNull LinearLayoutCompat linearContainer,
                             @NonNull FrameLayout frameContainer) {
        this.rootLayout = rootLayout;
        this.innerLayout = innerLayout;
        this.linearContainer = linearContainer;
        this.frameContainer = frameContainer;
    }

    /**
     * rootLayout is the top view to attach, not innerLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

}
