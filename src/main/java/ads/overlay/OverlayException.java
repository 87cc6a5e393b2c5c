package ads.overlay;

/**
 * Thrown when an overlay cannot be set up, e.g. when the WebView has no parent to detach from.
 */
public final class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }
}
