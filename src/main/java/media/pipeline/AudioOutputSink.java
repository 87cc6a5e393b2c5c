package media.pipeline;

import androidx.annotation.Nullable;

/**
 * Counters of an audio sink: what was submitted to it and what it wrote to its track.
 */
public final class AudioOutputSink {
    public final OutputConfiguration configuration;
    @Nullable
    public final SinkListener listener;
    public long submittedBytes;
    public long submittedEncodedFrames;
    public long writtenBytes;
    public long writtenEncodedFrames;

    public AudioOutputSink(OutputConfiguration configuration, @Nullable SinkListener listener) {
        this.configuration = configuration;
        this.listener = listener;
    }

    /** Frames written to the track; a partly written PCM frame counts as one. */
    public long getWrittenFrames() {
        if (configuration.outputMode == 0) {
            return (writtenBytes + configuration.outputFrameSize - 1) / configuration.outputFrameSize;
        }
        return writtenEncodedFrames;
    }
}
