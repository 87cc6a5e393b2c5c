package transport;

/**
 * The destination (backend) a batch of events is sent to: a backend name and a priority.
 */
public class TransportContext {
    public final String backendName;
    public final int priority;

    public TransportContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
