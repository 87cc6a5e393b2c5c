package ads.overlay;

/**
 * Implementers must supply all six methods; none has a default body.
 */
public interface ViewCallback {
    void onProgress(int i);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
