package media.pipeline;

/** Told when an ad's web player finished loading, with the error code, description and url when it failed. */
public interface WebLoadListener {
    void onLoadResult(boolean success, int errorCode, String description, String failingUrl);
}
