package app.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The measurement service once it is bound; its calls cross a process boundary.
 */
public interface MeasurementService {
    void registerOnMeasurementEventListener(RemoteEventListener listener) throws RemoteException;

    void logEvent(String origin, String name, Bundle params, boolean fromApp) throws RemoteException;
}
