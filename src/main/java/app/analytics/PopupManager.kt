/*
 * Decides which popup type comes next and whether it may be shown now. nextType cycles through a
 * fixed list, and shouldShow fetches that type's PopConfigItem through configFor and runs it
 * through ordered gates: global block count, show switch, install delay, minimum interval and a
 * daily cap read from MMKV. The config fields are shared mutable state set from outside and only
 * read here, and shouldShow records nothing, so lastShowTime and the stored counts are not updated
 * by this code.
 */
package app.analytics

import app.nav.App
import app.nav.getFirstInstallTime
import app.storage.CounterStore
import strings.StringDecoder
import com.blankj.utilcode.util.TimeUtils.isToday
import com.obbenex.weather.precise.entity.PopConfigItem
import com.obbenex.weather.precise.entity.PopType
import com.obbenex.weather.precise.entity.TimeMillsCounts

object PopupManager {
                /**
                 * Rotation order; NEWA has no branch in configFor, so when it comes up shouldShow
                 * returns false.
                 */
                private val popTypes by lazy {
            listOf(PopType.PRESENT, PopType.TODAY, PopType.NEWA, PopType.TOMORROW, PopType.TASK, PopType.NEWS, PopType.RADAR, PopType.FUSION)
        }

    /**
     * A null config makes configFor return null, and shouldShow then rejects that type.
     */
    @JvmField var todayItem: PopConfigItem? = null
        @JvmField var presentItem: PopConfigItem? = null
        @JvmField var newsItem: PopConfigItem? = null
        @JvmField var premiumNewsItem: PopConfigItem? = null
        @JvmField var tomorrowItem: PopConfigItem? = null
        @JvmField var taskItem: PopConfigItem? = null
        @JvmField var radarItem: PopConfigItem? = null
        @JvmField var fusionItem: PopConfigItem? = null
        @JvmField var premiumFusionItem: PopConfigItem? = null

    /**
     * Only zero is checked here: 0 turns off every popup, and any other value lets the remaining
     * gates run.
     */
    @JvmField var maxShowCount = 2
        /** The remote news mode: 2 = news for the default city, else the general feed. */
        @JvmField var newsMode = 1
            @JvmField var typeIndex = 0

    /**
     * Wraps before reading, so after FUSION at index 7 the index is 8 and the next call resets it
     * and returns PRESENT; a negative index yields TASK.
     */
    fun nextType(): PopType {
        if (typeIndex >= popTypes.size) {
            typeIndex = 0
        }
                val type = popTypes.getOrNull(typeIndex++)
        return type ?: PopType.TASK
    }

        fun shouldShow(popType: PopType): Boolean {
        if (PopupBlocker.blockCount > 0) {
            return false
        }
        if (maxShowCount == 0) {
            return false
        }

                val config = configFor(popType)

        if (config == null) {
            return false
        }

        val now = System.currentTimeMillis()

                // Minutes since first install before this popup may appear (0 = no delay)
                val installDelta = config.first * 60000L
        // Example: first = 30 gives 1,800,000 ms, so ten minutes after install (600,000 ms) the
        // popup is still held back.
        if (installDelta != 0L && now - getFirstInstallTime() < installDelta) {
            return false
        }

                // Minutes between two showings (0 = no interval)
                val lastShow = config.lastShowTime
        val intervalDelta = config.time * 60000L
        // Example: time = 60 with a showing 45 minutes ago blocks for another 15 minutes; a
        // lastShowTime of 0 passes any interval.
        if (intervalDelta != 0L && now - lastShow < intervalDelta) {
            return false
        }

                val key = popType.content
        val maxCount = config.number

                // Daily limit: blocked once today's stored count reaches the configured number
                if (maxCount != 0) {
            // With number = 3, a record dated today holding 3 blocks, while yesterday's record or
            // no record allows the popup; a read error counts as not reached.
            val limitReached = try {
                val counts = CounterStore.mmkv.decodeParcelable(
                    key + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    TimeMillsCounts::class.java
                )
                counts != null && isToday(counts.time) && counts.counts >= maxCount
            } catch (e: Exception) {
                false
            }
            if (limitReached) {
                return false
            }
        }

        return true
    }

    fun configFor(popType: PopType): PopConfigItem? {
        return when (popType) {
            PopType.TASK -> taskItem
            PopType.PRESENT -> presentItem
            // NEWS and FUSION use their premium config only when isFiltered() holds and that
            // config is set, otherwise the regular one.
            PopType.NEWS -> {
                if (App.WeatherSettings.isFiltered() && premiumNewsItem != null) {
                    premiumNewsItem
                } else {
                    newsItem
                }
            }

            PopType.TODAY -> todayItem
            PopType.TOMORROW -> tomorrowItem
            PopType.RADAR -> radarItem
            PopType.FUSION -> {
                if (App.WeatherSettings.isFiltered() && premiumFusionItem != null) {
                    premiumFusionItem
                } else {
                    fusionItem
                }
            }

            else -> null
        }
    }

    val Instance: PopupManager get() = this
}
