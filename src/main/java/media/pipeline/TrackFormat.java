/*
 * Immutable snapshot of a TrackFormatBuilder: the constructor copies each builder field once, so
 * later reassignments of the builder's fields don't reach the format.
 */
package media.pipeline;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Format of one media track, fixed when built.
 */
public final class TrackFormat {
    @Nullable
    public final String sampleMimeType;
    public final int maxInputSize;
    public final int channelCount;
    public final int sampleRate;
    /**
     * Keeps the builder's list by reference rather than copying it; it is empty unless the builder
     * set another list.
     */
    public final List<byte[]> initializationData;
    @Nullable
    public final TagMetadata metadata;

    public TrackFormat(TrackFormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.maxInputSize = builder.maxInputSize;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.initializationData = builder.initializationData;
        this.metadata = builder.metadata;
    }
}
