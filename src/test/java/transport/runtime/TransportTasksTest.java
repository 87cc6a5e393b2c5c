/*
 * Checks two runtime tasks against a TransportRuntime built from recording fakes: an EventStore
 * and a scheduling lambda that append each call to calls as a string, plus a supplier that always
 * returns 1000. Each test runs one task and compares the recorded strings in order, so the order
 * of calls is checked too.
 */
package transport.runtime;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import transport.TransportContext;

public class TransportTasksTest {
    /**
     * Each fake adds one line per call; "ctx == context" records whether the task passed on this
     * same context object.
     */
    private final List<String> calls = new ArrayList<>();
    private final TransportContext context = new TransportContext("", 0);
    private final TransportRuntime runtime = new TransportRuntime(new EventStore() {
        @Override
        public void deleteEvents(Iterable events) {
            calls.add("delete " + events);
        }

        @Override
        public void setNextCallTime(TransportContext ctx, long timestampMs) {
            calls.add("next " + (ctx == context) + " " + timestampMs);
        }
    }, () -> 1000L, (ctx, attempt) -> calls.add("schedule " + (ctx == context) + " " + attempt));

    @Test
    public void cleanupDeletesEventsAndSetsNextCallTime() {
        new ExpiredEventCleanupTask(runtime, Arrays.asList("e1", "e2"), context, 5000L).execute();
        // Deletion must come before the next-call time; 6000 is the supplier's fixed 1000 plus the
        // 5000 given to the task.
        assertEquals(Arrays.asList("delete [e1, e2]", "next true 6000"), calls);
    }

    @Test
    public void retrySchedulesTheNextAttempt() {
        new RetrySchedulingTask(runtime, context, 2).execute();
        // Attempt 2 is scheduled as attempt 3, for the same context.
        assertEquals(Arrays.asList("schedule true 3"), calls);
    }
}
