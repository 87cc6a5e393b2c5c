/*
 * Forwards a completion callback to the holder's playback listener, and does nothing when
 * getPlaybackListener returns null.
 */
package media.pipeline;

public final class PlayerCompletionListener implements CompletionCallback {
    public final WebClientHolder player;

    @Override
    public final void onComplete() {
        if (this.player.getPlaybackListener() != null) {
            ((PlaybackListener) this.player.getPlaybackListener()).onPlaybackCompleted();
        }
    }

    public PlayerCompletionListener(WebClientHolder player) {
        this.player = player;
    }
}
