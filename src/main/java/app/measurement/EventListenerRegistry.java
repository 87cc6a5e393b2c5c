/*
 * Registers measurement event listeners with a host and queues logged events to it. Registration
 * records each listener once in the host's listener list, paired with a remote wrapper. It then
 * tries to register that wrapper directly with the host's remote service. If that service is null,
 * or the call throws one of the caught exceptions, it hands the wrapper to the host's dispatch
 * instead. Event logging never calls the remote service; it always goes through dispatch.
 */
package app.measurement;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;

import java.util.Objects;

import app.events.MeasurementListener;
import app.measurement.internal.DispatchTask;
import app.measurement.internal.LogEventTask;
import app.measurement.internal.MeasurementHost;
import app.measurement.internal.RemoteEventListener;

public final class EventListenerRegistry {
    public final MeasurementHost measurementService;

    public EventListenerRegistry(MeasurementHost measurementHost) {
        this.measurementService = measurementHost;
    }

    public final void registerEventListener(@NonNull EventListener eventListener) {
        MeasurementHost measurementHost = this.measurementService;
        Objects.requireNonNull(measurementHost);
        RemoteEventListener remoteEventListener;
        // The duplicate scan and the add share one lock on the list, so two threads registering
        // the same listener cannot both add it.
        synchronized (measurementHost.listeners) {
            int i = 0;
            while (i < measurementHost.listeners.size()) {
                // Matching uses the listener's equals against the first element of each pair; a
                // duplicate only logs a warning and returns, leaving the remote service untouched.
                if (eventListener.equals(((Pair) measurementHost.listeners.get(i)).first)) {
                    Log.w(measurementHost.tag, "OnEventListener already registered.");
                    return;
                }
                i++;
            }
            remoteEventListener = new RemoteEventListener(eventListener);
            measurementHost.listeners.add(new Pair(eventListener, remoteEventListener));
        }
        if (measurementHost.remoteService != null) {
            try {
                measurementHost.remoteService.registerOnMeasurementEventListener(remoteEventListener);
                // Returning here on success keeps the wrapper from also being queued on dispatch.
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(measurementHost.tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when the remote service is null or the direct call threw.
        measurementHost.dispatch(new DispatchTask(measurementHost, remoteEventListener));
    }

    public final void logEvent(@NonNull String origin, @NonNull String eventName, @NonNull Bundle bundle) {
        MeasurementHost measurementHost = this.measurementService;
        Objects.requireNonNull(measurementHost);
        measurementHost.dispatch(new LogEventTask(measurementHost, origin, eventName, bundle, true));
    }

    public interface EventListener extends MeasurementListener {}
}
