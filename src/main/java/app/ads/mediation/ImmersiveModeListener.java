package app.ads.mediation;

/**
 * Reports the new immersive state each time it changes.
 */
public interface ImmersiveModeListener {

    /**
     * Notifies about immersive mode change.
     */
    void onImmersiveModeUpdated(boolean isImmersive);
}
