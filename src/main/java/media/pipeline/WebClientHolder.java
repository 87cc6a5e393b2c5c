package media.pipeline;

import androidx.annotation.Nullable;

/**
 * The web view an ad plays in, as its helpers see it.
 */
public interface WebClientHolder {
    /** The listener told about video playback in the web view, or null. */
    @Nullable
    PlaybackListener getPlaybackListener();

    /** The client that drives the web view. */
    WebClient getClient();
}
