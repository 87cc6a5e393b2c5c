/*
 * Accepts producers to run, either directly or on a caller-chosen Executor.
 */
package producers;

import java.util.concurrent.Executor;

public interface TaskDispatcher {
    void subscribe(Producer producer);

    void subscribeOn(Executor executor, Producer producer);
}
