package media.pipeline;

import android.os.Handler;

import androidx.annotation.Nullable;

/**
 * Delivers audio events to a listener on the handler's thread. With no handler nothing is sent.
 */
public final class AudioEventDispatcher {
    @Nullable
    public final Handler handler;
    @Nullable
    public final Listener listener;

    public AudioEventDispatcher(@Nullable Handler handler, @Nullable Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public interface Listener {
        /** The played position started to advance; playout began at this wall time (ms). */
        void onPositionAdvancing(long playoutStartSystemTimeMs);
    }
}
