/*
 * Bundles the executor, clock, event store and worker runner that scheduling code uses together,
 * in final fields that the constructor sets once.
 */
package transport.runtime;

import java.util.concurrent.Executor;

import app.concurrency.WorkerRunner;
import time.Clock;

public final class SchedulerContext {
  public final Executor executor;
  public final Clock clock;
  public final EventStore eventStore;
  public final WorkerRunner scheduler;

  public SchedulerContext(Executor executor, Clock clock, EventStore eventStore, WorkerRunner scheduler) {
    this.executor = executor;
    this.clock = clock;
    this.eventStore = eventStore;
    this.scheduler = scheduler;
  }
}
