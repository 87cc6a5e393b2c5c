// Stand-in for the Facebook SDK's internal logger: writes to the Android log.
package com.facebook.internal

import android.util.Log

class Logger {
    companion object {
        fun log(behavior: Any, tag: String, string: String) {
            Log.d(tag, "[$behavior] $string")
        }
    }
}
