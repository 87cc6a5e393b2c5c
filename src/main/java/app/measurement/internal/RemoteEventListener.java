package app.measurement.internal;

import android.os.Bundle;

import app.events.MeasurementListener;

/**
 * The form of an app's event listener that is handed to the measurement service; it forwards
 * each event to the app's listener.
 */
public final class RemoteEventListener implements MeasurementListener {
    public final MeasurementListener listener;

    public RemoteEventListener(MeasurementListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestampMs) {
        listener.onEvent(origin, name, params, timestampMs);
    }
}
