package app.ads.mediation;

import com.google.android.gms.ads.VideoController;

/**
 * The returned controller may be null; no annotation rules that out.
 */
public interface VideoControllerProvider {

    /**
     * Returns ad video controller.
     */
    VideoController getVideoController();
}
