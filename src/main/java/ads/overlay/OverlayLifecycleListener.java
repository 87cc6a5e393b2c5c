/*
 * Callbacks for an overlay's lifecycle: opening, pausing, resuming, leaving, closing with a code,
 * destruction.
 */
package ads.overlay;

public interface OverlayLifecycleListener {
    void onOverlayClosed(int code);

    void onOverlayPaused();

    void onOverlayOpened();

    void onOverlayResumed();

    void onUserLeaveHint();

    void onDestroy();
}
