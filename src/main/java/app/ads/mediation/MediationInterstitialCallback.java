package app.ads.mediation;

/**
 * Adds a shown event to the common open, close and impression events.
 */
public interface MediationInterstitialCallback extends MediationAdEventListener {
    /**
     * Called when ad is shown.
     */
    void onAdShown();
}
