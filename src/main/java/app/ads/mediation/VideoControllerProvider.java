package app.ads.mediation;

import video.VideoController;

/**
 * The returned controller may be null; no annotation rules that out.
 */
public interface VideoControllerProvider {

    /**
     * Returns ad video controller.
     */
    VideoController getVideoController();
}
