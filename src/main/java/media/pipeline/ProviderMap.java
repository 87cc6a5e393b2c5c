package media.pipeline;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A fixed map from keys to providers, in the order they were put.
 */
public final class ProviderMap {
    public final Map providers;

    public ProviderMap(LinkedHashMap providers) {
        this.providers = Collections.unmodifiableMap(providers);
    }
}
