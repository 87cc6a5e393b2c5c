package media.pipeline;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Metadata entries of a track (tags, pictures, ...), in order.
 */
public final class TagMetadata {
    public final List<Object> entries;

    public TagMetadata(List<?> entries) {
        this.entries = Collections.unmodifiableList(new ArrayList<Object>(entries));
    }

    /** This metadata with other's entries appended; this itself when other adds nothing. */
    public TagMetadata merge(@Nullable TagMetadata other) {
        if (other == null || other.entries.isEmpty()) {
            return this;
        }
        List<Object> merged = new ArrayList<>(entries);
        merged.addAll(other.entries);
        return new TagMetadata(merged);
    }
}
