// Stand-in for renamed Facebook SDK crash-shield internals (exception analysis and crash reports): they go to the Android log.
package diagnostics

import android.util.Log

object ErrorLogger {
    @JvmStatic
    fun log(throwable: Throwable?) {
        Log.w("ErrorLogger", "analysed", throwable)
    }
}

class ShieldReport(private val throwable: Throwable?, private val source: Source) {
    enum class Source { CrashShield }

    fun send() {
        Log.w("ShieldReport", source.name, throwable)
    }
}
