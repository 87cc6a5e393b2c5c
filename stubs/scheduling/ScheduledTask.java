// Stand-in for Firebase's scheduled future (com.google.firebase.concurrent.DelegatingScheduledFuture) under its renamed name: only its completer is used.
package scheduling;

public final class ScheduledTask {
    public interface Completer<V> {
        void set(V value);

        void setException(Throwable error);
    }
}
