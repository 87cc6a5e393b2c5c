/*
 * Checks two runnables. TokenRefreshTask registers an installation entry through
 * InstallationsService when needed, writes it to the service's store, caches its id and notifies
 * the id listeners. DispatchTask runs a callable on TaskScheduler's executor and reports the
 * outcome to a ScheduledTask.Completer.
 */
package runnables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import appcore.AppInstance;
import installations.InstallationsException;
import installations.InstallationsService;
import installstore.InstallationEntry;
import installstore.InstallationEntryData;
import scheduling.ScheduledTask;
import scheduling.TaskScheduler;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class RunnableTasksTest {

    @Test
    public void tokenRefreshRegistersAnUnregisteredEntryAndRefreshesOnlyWhenAsked() {
        List<String> changes = new ArrayList<>();
        // registerInstallation is overridden so registration returns a status-4 entry with id
        // fid-1.
        InstallationsService service = new InstallationsService(new AppInstance(RuntimeEnvironment.getApplication())) {
            @Override
            public InstallationEntry registerInstallation(InstallationEntry entry) {
                return new InstallationEntryData(4, "fid-1");
            }
        };
        // The store starts with a status-3 entry and no id, which this run registers.
        service.store.write(new InstallationEntryData(3, null));
        service.idListeners.add(() -> changes.add("changed"));
        new TokenRefreshTask(service, false, 1).run();
        InstallationEntry registered = service.store.read();
        assertEquals(4, registered.getStatus());
        assertEquals("fid-1", service.cachedId);
        assertSame(registered, service.lastState);
        // The listener fires exactly once, for the newly assigned id.
        assertEquals(Arrays.asList("changed"), changes);

        // A registered entry needs no refresh; a forced one that fails reports and keeps the entry.
        new TokenRefreshTask(service, false, 1).run();
        assertNull(service.lastFailure);
        new TokenRefreshTask(service, true, 1).run();
        assertTrue(service.lastFailure instanceof InstallationsException);
        assertSame(registered, service.store.read());
    }

    @Test
    public void dispatchRunsTheTaskOnTheSchedulersExecutorAndCompletesIt() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        List<String> events = new ArrayList<>();
        ScheduledTask.Completer<Object> completer = new ScheduledTask.Completer<Object>() {
            @Override
            public void set(Object value) {
                events.add("done");
            }

            @Override
            public void setException(Throwable error) {
                events.add(error.getMessage());
            }
        };
        Thread caller = Thread.currentThread();
        TaskScheduler scheduler = new TaskScheduler(executor);
        // The callable records whether it ran on a thread other than the caller's; on success the
        // completer's set runs after it.
        new DispatchTask(scheduler, () -> events.add("ran elsewhere " + (Thread.currentThread() != caller)), completer).run();
        // A throwing callable reaches the completer through setException, which records the
        // exception's message.
        new DispatchTask(scheduler, () -> {
            throw new IllegalStateException("failed");
        }, completer).run();
        // Shutdown followed by awaitTermination waits for both queued tasks, and the single-thread
        // executor runs them in order, so the events list is fixed before it is checked.
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("ran elsewhere true", "done", "failed"), events);
    }
}
