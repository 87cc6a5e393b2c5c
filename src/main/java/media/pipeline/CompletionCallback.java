/*
 * Callback with no arguments, called when some work has finished.
 */
package media.pipeline;

public interface CompletionCallback {
    void onComplete();
}
