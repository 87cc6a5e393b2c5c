/*
 * Callback with no arguments, told when playback has finished.
 */
package media.pipeline;

public interface PlaybackListener {
    void onPlaybackCompleted();
}
