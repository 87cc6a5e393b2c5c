/*
 * Minimal generic supplier whose get takes no arguments and returns a T.
 */
package callback;

public interface ValueSupplier<T> {
    T get();
}
