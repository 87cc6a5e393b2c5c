package media.pipeline;

/** Told whether an ad's web player loaded. */
public interface ResultCallback {
    void onSuccess();

    void onError(WebError error);
}
