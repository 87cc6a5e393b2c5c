/*
 * A work item that asks the runtime's scheduler to schedule its context again, with a higher
 * attempt number.
 */
package transport.runtime;

import app.concurrency.WorkerRunner;
import transport.TransportContext;

public final class RetrySchedulingTask implements WorkerRunner.Work {
  public final TransportRuntime runtime;
  public final TransportContext context;
  public final int attempt;

  public RetrySchedulingTask(TransportRuntime runtime, TransportContext context, int attempt) {
    this.runtime = runtime;
    this.context = context;
    this.attempt = attempt;
  }

  @Override
  public final Object execute() {
    // A task built with attempt 2 schedules attempt 3.
    runtime.scheduler.schedule(context, attempt + 1);
    return null;
  }
}
