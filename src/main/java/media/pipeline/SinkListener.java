package media.pipeline;

/**
 * Listener that an audio sink reports to; it belongs to the renderer that feeds the sink.
 */
public final class SinkListener {
    public final AudioRenderer renderer;

    public SinkListener(AudioRenderer renderer) {
        this.renderer = renderer;
    }
}
