package app.ads.mediation;

/**
 * Shared event set; format-specific callbacks extend it and add their own events.
 */
public interface MediationAdEventListener {
    /**
     * Ad is opened.
     */
    void onAdOpened();

    /**
     * Ad is closed.
     */
    void onAdClosed();

    /**
     * Ad causes user to leave application.
     */
    void onAdLeftApplication();

    /**
     * Ad impression is recorded.
     */
    void onAdImpression();
}
