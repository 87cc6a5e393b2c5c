package app.ads2

import android.util.Log

/** Logs a value of an ad unit with its label (debug log). */
internal infix fun Any?.LogIt(label: String) {
    Log.d("Ads", "$this$label")
}
