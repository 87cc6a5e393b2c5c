// Stand-in for renamed Facebook SDK internals beside app.tracking: the log tag, a guarded task, the click logger.
package app.tracking

import android.util.Log
import android.view.View
import touch.TouchCallback

object TrackingLog {
    @JvmStatic
    fun getTag(): String = "AppIndexReporter"
}

fun interface SafeTask {
    fun execute()
}

object ClickLogger {
    @JvmStatic
    fun logClick(tracker: TouchCallback, parent: View, target: View) {
        Log.d(TrackingLog.getTag(), "click $tracker on ${target.javaClass.simpleName} in ${parent.javaClass.simpleName}")
    }
}
