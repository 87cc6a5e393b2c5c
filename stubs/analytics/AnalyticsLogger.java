// Stand-in for Firebase Analytics' internal event logger under a renamed name: events go to the Android log only.
package analytics;

import android.os.Bundle;
import android.util.Log;

public class AnalyticsLogger {
    public void logEvent(String origin, String name, Bundle params) {
        Log.d("Measurement", origin + " " + name + " " + params);
    }
}
