// Stand-in for Firebase's delegating scheduled executor under its renamed name: it hands tasks to its executor.
package scheduling;

import java.util.concurrent.ExecutorService;

public class TaskScheduler {
    public final ExecutorService executor;

    public TaskScheduler(ExecutorService executor) {
        this.executor = executor;
    }
}
