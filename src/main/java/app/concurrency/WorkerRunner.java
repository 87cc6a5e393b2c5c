/*
 * Interface for running a Work callback and handing back its typed result.
 */
package app.concurrency;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface WorkerRunner {

    <T> T runOnWorker(Work<T> work);

    interface Work<T> {

        T execute();
    }
}
