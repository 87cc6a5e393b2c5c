package app.ads.mediation;

/**
 * This interface is deprecated.
 */

@Deprecated
public interface LifecycleListener {

    /**
     * Deprecated; each method mirrors the host lifecycle callback of the same name.
     */
    void onPause();

    void onResume();

    void onDestroy();
}
