// Stand-in for the measurement event handler under a renamed name: keeps the events it handles, in order.
package events;

import java.util.ArrayList;
import java.util.List;

public class EventHandler {
    public final List<EventParams> handled = new ArrayList<>();
    private final Tracker tracker = new Tracker();
    private boolean initialized;

    public void ensureInitialized() {
        initialized = true;
    }

    public Tracker getTracker() {
        return tracker;
    }

    public void prepare() {
        if (!initialized) throw new IllegalStateException("Not initialized");
    }

    public void handleEvent(EventParams params) {
        handled.add(params);
    }

    // Remembers when the handler last became active.
    public static final class Tracker {
        public long lastUpdateMillis;

        public void update() {
            lastUpdateMillis = System.currentTimeMillis();
        }
    }
}
