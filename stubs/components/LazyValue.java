// Stand-in for Firebase's lazy component value (com.google.firebase.components.Lazy) under its renamed name: computes once, on first get().
package components;

import java.util.function.Supplier;

public final class LazyValue<T> {
    private Supplier<T> supplier;
    private volatile T value;

    public LazyValue(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public T get() {
        if (supplier != null) {
            synchronized (this) {
                if (supplier != null) {
                    value = supplier.get();
                    supplier = null;
                }
            }
        }
        return value;
    }
}
