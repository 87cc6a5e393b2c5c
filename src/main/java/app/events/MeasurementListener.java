package app.events;

import android.os.Bundle;

/**
 * Told about each measurement event that is logged.
 */
public interface MeasurementListener {
    void onEvent(String origin, String name, Bundle params, long timestampMs);
}
