package media.pipeline;

import java.util.concurrent.Executor;

/**
 * Runs background work on its executor.
 */
public final class TaskRunner {
    public final Executor executor;

    public TaskRunner(Executor executor) {
        this.executor = executor;
    }
}
