package media.pipeline;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of map builders: collects entries in insertion order.
 */
public abstract class MapBuilderBase {
    public final Map entries;

    protected MapBuilderBase(int expectedSize) {
        this.entries = new LinkedHashMap(expectedSize);
    }
}
