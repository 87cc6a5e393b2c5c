/*
 * Checks that EventListenerRegistry hands a listener to the host's remote service only once even
 * when it is registered twice, passes the service's events on to it, and logs events through the
 * service marked as coming from the app.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.measurement.internal.MeasurementHost;
import app.measurement.internal.MeasurementService;
import app.measurement.internal.RemoteEventListener;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class EventListenerRegistryTest {

    @Test
    public void registersEachListenerOnceAndLogsThroughTheService() {
        List<String> calls = new ArrayList<>();
        List<String> events = new ArrayList<>();
        // Runnable::run makes the host's executor run each task on the calling thread, so all the
        // work finishes before the assertions.
        MeasurementHost host = new MeasurementHost("Measurement", Runnable::run);
        // The fake service records each call and, on registration, sends one "seen" event back,
        // which the listener must receive.
        host.remoteService = new MeasurementService() {
            @Override
            public void registerOnMeasurementEventListener(RemoteEventListener listener) {
                calls.add("register");
                listener.onEvent("app", "seen", new Bundle(), 1L);
            }

            @Override
            public void logEvent(String origin, String name, Bundle params, boolean fromApp) {
                calls.add("log " + origin + " " + name + " " + fromApp);
            }
        };
        EventListenerRegistry registry = new EventListenerRegistry(host);
        EventListenerRegistry.EventListener listener = (origin, name, params, timestampMs) -> events.add(name);
        registry.registerEventListener(listener);
        // A repeat registration must neither grow host.listeners nor call register on the service
        // again.
        registry.registerEventListener(listener);
        registry.logEvent("app", "opened", new Bundle());

        assertEquals(1, host.listeners.size());
        assertEquals(Arrays.asList("register", "log app opened true"), calls);
        assertEquals(Arrays.asList("seen"), events);
    }
}
