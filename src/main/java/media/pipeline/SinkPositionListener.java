package media.pipeline;

/**
 * Position listener of an audio output sink; the tracker reports through the sink it belongs to.
 */
public final class SinkPositionListener implements PositionListener {
    public final AudioOutputSink sink;

    public SinkPositionListener(AudioOutputSink sink) {
        this.sink = sink;
    }
}
