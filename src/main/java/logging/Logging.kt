package logging

import android.util.Log

/** Logs a failure that the caller recovers from. */
fun logError(e: Throwable) {
    Log.e("logError", e.message, e)
}
