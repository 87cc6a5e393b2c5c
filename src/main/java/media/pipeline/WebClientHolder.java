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

    /** The web view's layout params, parent and context, kept while it is shown in an overlay. */
    android.view.ViewGroup.LayoutParams getLayoutParams();

    android.view.ViewParent getParent();

    android.content.Context getOverlayContext();

    /** The web view itself. */
    android.view.View asView();

    /** Marks the web view as taken out of its parent. */
    void setDetached(boolean detached);
}
