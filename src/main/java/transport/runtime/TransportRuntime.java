package transport.runtime;

import time.Clock;

/**
 * What the upload tasks work with: the event store, the clock and the upload scheduler.
 */
public final class TransportRuntime {
    public final EventStore eventStore;
    public final Clock clock;
    public final WorkScheduler scheduler;

    public TransportRuntime(EventStore eventStore, Clock clock, WorkScheduler scheduler) {
        this.eventStore = eventStore;
        this.clock = clock;
        this.scheduler = scheduler;
    }
}
