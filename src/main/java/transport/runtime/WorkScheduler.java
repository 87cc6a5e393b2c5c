package transport.runtime;

import transport.TransportContext;

/**
 * Schedules an upload for a destination; attempt counts the tries so far.
 */
public interface WorkScheduler {
    void schedule(TransportContext context, int attempt);
}
