/*
 * Declares Callback, which receives a ValueSupplier of T rather than a bare T value.
 */
package callback;

public interface SupplierCallbacks<T> {
    interface Callback<T> {
        void accept(ValueSupplier<T> supplier);
    }
}
