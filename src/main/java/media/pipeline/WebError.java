package media.pipeline;

/** Why an ad's web player failed to load. */
public final class WebError {
    public final int code;
    public final String message;

    public WebError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
