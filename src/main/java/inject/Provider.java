package inject;

import callback.ValueSupplier;

/**
 * Supplies instances on demand; the same contract as {@link ValueSupplier}.
 */
public interface Provider<T> extends ValueSupplier<T> {
}
