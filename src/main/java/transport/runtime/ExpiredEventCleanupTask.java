/*
 * A unit of work that deletes the given events from the runtime's event store and then records
 * when the context's next call is due.
 */
package transport.runtime;

import app.concurrency.WorkerRunner;
import transport.TransportContext;

public final class ExpiredEventCleanupTask implements WorkerRunner.Work {
  public final TransportRuntime runtime;
  public final Iterable events;
  public final TransportContext context;
  public final long delayMs;

  public ExpiredEventCleanupTask(TransportRuntime runtime, Iterable events, TransportContext context, long delayMs) {
    this.runtime = runtime;
    this.events = events;
    this.context = context;
    this.delayMs = delayMs;
  }

  @Override
  public final Object execute() {
    runtime.eventStore.deleteEvents(events);
    // Runs after the deletion; the due time is the clock reading plus delayMs, so now 1000 with
    // delayMs 500 stores 1500.
    runtime.eventStore.setNextCallTime(context, runtime.clock.now() + delayMs);
    return null;
  }
}
