/*
 * Builds a ProviderMap from key-to-supplier entries kept in insertion order in the base class's
 * LinkedHashMap. A null supplier throws NullPointerException, and a repeated key replaces the
 * earlier supplier.
 */
package media.pipeline;

import java.util.LinkedHashMap;
import java.util.Objects;

import callback.ValueSupplier;

public final class ProviderMapBuilder extends MapBuilderBase {
    public final ProviderMapBuilder putProvider(Object obj, ValueSupplier provider) {
        Objects.requireNonNull(provider, "provider");
        ((LinkedHashMap) this.entries).put(obj, provider);
        return this;
    }

    public ProviderMapBuilder(int i) {
        super(i);
    }

    public final ProviderMap build() {
        return new ProviderMap((LinkedHashMap) this.entries);
    }
}
