/*
 * Checks that an exception thrown by doWork completes the task source with that exception.
 */
package app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;

public class SafeTaskRunnableTest {

    @Test
    public void failureOfTheWorkCompletesTheTaskOnce() {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        SafeTaskRunnable task = new SafeTaskRunnable(source) {
            @Override
            public void doWork() {
                throw new IllegalStateException("x");
            }
        };
        task.run();
        // A later failure report must neither throw nor replace the first exception, which keeps
        // the message "x".
        task.reportFailure(new RuntimeException("second"));
        assertTrue(source.getTask().isComplete());
        assertEquals("x", source.getTask().getException().getMessage());
    }
}
