/*
 * Callback contract for changing fullscreen mode and requested screen orientation.
 */
package ads.overlay;

public interface OverlayListener {
    void setFullscreen(boolean fullscreen);

    void setRequestedOrientation(int requestedOrientation);
}
