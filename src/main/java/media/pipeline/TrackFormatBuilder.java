package media.pipeline;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/**
 * Mutable fields of a {@link TrackFormat}; -1 means not set.
 */
public final class TrackFormatBuilder {
    @Nullable
    public String sampleMimeType;
    public int maxInputSize = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public List<byte[]> initializationData = Collections.emptyList();
    @Nullable
    public TagMetadata metadata;
}
