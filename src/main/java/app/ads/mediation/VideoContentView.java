package app.ads.mediation;

/**
 * Callers can check hasVideoContent before treating the view as video.
 */
public interface VideoContentView extends AdViewProvider {

    /**
     * Returns whether ad view holds video content.
     */
    boolean hasVideoContent();
}
