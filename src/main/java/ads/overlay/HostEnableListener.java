/*
 * Disables an OverlayHost and its childView while an animation runs, and enables both again when
 * the animation ends or is cancelled.
 */
package ads.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HostEnableListener extends AnimatorListenerAdapter {
    public final OverlayHost host;
    /**
     * The host and its child are always switched together, so their enabled states never differ.
     */
    public final void setHostEnabled(boolean state) {
        this.host.setEnabled(state);
        this.host.childView.setEnabled(state);
    }
    public HostEnableListener(OverlayHost overlayHost) {
        this.host = overlayHost;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        setHostEnabled(true);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        setHostEnabled(true);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        setHostEnabled(false);
    }
}
