/*
 * Sends one event (origin, name, params, fromApp) to the measurement service when the host's
 * executor runs it. The event is dropped with a warning if the service is not bound yet or the
 * remote call throws.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

/**
 * Logs one event to the measurement service, off the caller's thread.
 */
public final class LogEventTask implements Runnable {
    public final MeasurementHost host;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean fromApp;

    public LogEventTask(MeasurementHost host, String origin, String name, Bundle params, boolean fromApp) {
        this.host = host;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        // Read once into a local because remoteService is volatile, so the null check and the call
        // see the same instance.
        MeasurementService service = host.remoteService;
        if (service == null) {
            Log.w(host.tag, "Measurement service not bound; event dropped: " + name);
            return;
        }
        try {
            service.logEvent(origin, name, params, fromApp);
        } catch (RemoteException e) {
            Log.w(host.tag, "Failed to log event " + name, e);
        }
    }
}
