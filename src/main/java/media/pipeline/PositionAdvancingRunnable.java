package media.pipeline;

/**
 * Tells the dispatcher's listener, on the handler's thread, that the position started advancing.
 */
public final class PositionAdvancingRunnable implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final long playoutStartSystemTimeMs;

    public PositionAdvancingRunnable(AudioEventDispatcher dispatcher, long playoutStartSystemTimeMs) {
        this.dispatcher = dispatcher;
        this.playoutStartSystemTimeMs = playoutStartSystemTimeMs;
    }

    @Override
    public void run() {
        if (dispatcher.listener != null) {
            dispatcher.listener.onPositionAdvancing(playoutStartSystemTimeMs);
        }
    }
}
