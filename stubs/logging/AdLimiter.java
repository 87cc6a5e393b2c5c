// Stand-in for a renamed Crashlytics logger (the "Crashlytics report enqueued" branch of app.ui.actions.ResultHandler): writes to logcat.
package logging;

import android.util.Log;

public final class AdLimiter {
    public static final AdLimiter logger = new AdLimiter();

    public void log(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void logError(String message, Throwable error) {
        Log.e("FirebaseCrashlytics", message, error);
    }
}
