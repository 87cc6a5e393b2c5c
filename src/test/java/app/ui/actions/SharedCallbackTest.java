/*
 * Checks that SharedCallback completes its task source even when the task it is handed was
 * cancelled, so anything waiting on the source still finishes.
 */
package app.ui.actions;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SharedCallbackTest {

    @Test
    public void aCancelledTaskStillCompletesItsSource() {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        new SharedCallback(source).then(Tasks.forCanceled());
        assertTrue(source.getTask().isComplete());
    }
}
