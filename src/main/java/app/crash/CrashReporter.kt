/*
 * Records crash reports only while enabled. Each report remembers the passed object in a weak set,
 * then logs the throwable and sends a ShieldReport tagged CrashShield when
 * ThemeListAdapter.shouldReport allows it.
 */
package app.crash

import diagnostics.ErrorLogger
import diagnostics.ShieldReport
import sdk.EventRegistry
import sdk.EventType
import sdk.ThemeListAdapter
import java.util.Collections
import java.util.WeakHashMap

object CrashReporter {
    @JvmField
    var enabled: Boolean = false

    /**
     * Backed by a WeakHashMap, so reported objects are not kept alive by this set, and isTracked
     * is true only until they are collected.
     */
    @JvmField
    val trackedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun report(throwable: Throwable?, activity: Any) {
        if (!enabled) {
            return
        }
        trackedObjects.add(activity)

        val eventTypes: HashSet<EventType> = EventRegistry.events
        if (ThemeListAdapter.shouldReport()) {
            ErrorLogger.log(throwable)
            val report = ShieldReport(throwable, ShieldReport.Source.CrashShield)
            report.send()
        }
    }

    @JvmStatic
    fun isTracked(activity: Any): Boolean = trackedObjects.contains(activity)
}
