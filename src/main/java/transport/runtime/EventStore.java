package transport.runtime;

import transport.TransportContext;

/**
 * Persists events until they are uploaded, and when each destination may be called next.
 */
public interface EventStore {
    /** Removes the given events, e.g. once they were uploaded or have expired. */
    void deleteEvents(Iterable events);

    /** Records the earliest time (ms) at which the destination may be called again. */
    void setNextCallTime(TransportContext context, long timestampMs);
}
