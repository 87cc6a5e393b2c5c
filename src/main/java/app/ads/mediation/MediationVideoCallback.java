package app.ads.mediation;

/**
 * Both the video start and completion events are reported along with the common ad events.
 */
public interface MediationVideoCallback extends MediationAdEventListener {

    /**
     * Reports video started event.
     */
    void onVideoStarted();

    /**
     * Reports video completed event.
     */
    void onVideoComplete();
}
