/*
 * A provider that builds a new SchedulerContext on each get call, taking one value from each of
 * four injected providers. It keeps only the providers, so whether the parts are shared between
 * contexts depends on what those providers return.
 */
package transport.runtime;

import java.util.concurrent.Executor;

import inject.Provider;
import app.concurrency.WorkerRunner;
import time.Clock;

public final class SchedulerContextFactory implements Provider {
  public final Provider<Executor> executorProvider;
  public final Provider<Clock> clockProvider;
  public final Provider<EventStore> eventStoreProvider;
  public final Provider<WorkerRunner> schedulerProvider;

  public SchedulerContextFactory(Provider<Executor> executorProvider, Provider<Clock> clockProvider, Provider<EventStore> eventStoreProvider, Provider<WorkerRunner> schedulerProvider) {
    this.executorProvider = executorProvider;
    this.clockProvider = clockProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    // The providers are queried in constructor-argument order.
    Executor executor = this.executorProvider.get();
    Clock clock = this.clockProvider.get();
    EventStore eventStore = this.eventStoreProvider.get();
    WorkerRunner scheduler = this.schedulerProvider.get();
    return new SchedulerContext(executor, clock, eventStore, scheduler);
  }
}
