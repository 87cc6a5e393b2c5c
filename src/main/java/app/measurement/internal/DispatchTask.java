/*
 * Registers a RemoteEventListener with the bound measurement service when the host's executor runs
 * it. If the service is unbound or the remote call throws, it only logs a warning under the host's
 * tag.
 */
package app.measurement.internal;

import android.os.RemoteException;
import android.util.Log;

/**
 * Registers an event listener with the measurement service, off the caller's thread.
 */
public final class DispatchTask implements Runnable {
    public final MeasurementHost host;
    public final RemoteEventListener listener;

    public DispatchTask(MeasurementHost host, RemoteEventListener listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Read once into a local because remoteService is volatile, so the null check and the call
        // use the same instance.
        MeasurementService service = host.remoteService;
        if (service == null) {
            Log.w(host.tag, "Measurement service not bound; event listener not registered.");
            return;
        }
        try {
            service.registerOnMeasurementEventListener(listener);
        } catch (RemoteException e) {
            Log.w(host.tag, "Failed to register event listener.", e);
        }
    }
}
