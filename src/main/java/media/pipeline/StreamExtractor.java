/*
 * Contract for a media extractor: read pulls from a StreamInput and may throw IOException, seek
 * repositions, and getSeekMap may return null.
 */
package media.pipeline;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface StreamExtractor {
    @Nullable
    SeekIndex getSeekMap();
    
    long read(final StreamInput input) throws IOException;
    
    void seek(final long position);
}
