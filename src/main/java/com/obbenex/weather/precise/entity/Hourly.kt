/*
 * Holds one forecast's hour-by-hour series as parallel lists that share an index, and turns them
 * into display models for an hour list, a notification and a widget. findCurIndex finds the entry
 * for the present hour by comparing DateUtils.now() with each entry's datetime. Every builder
 * starts from that index, so earlier hours are dropped. The derived values are rebuilt on each
 * read and swallow exceptions, returning an empty list or null instead. The object also passes
 * through a Parcel, where writeToParcel and the secondary constructor must keep the same field
 * order.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder
import dateutil.DateUtils
import app.nav.WeatherSettings
import app.nav.formatFullDate
import app.nav.getTemperatureValue
import android.os.Parcel
import android.os.Parcelable

/**
 * The lists are read by position: index i of skycon, wind, visibility, precipitation and
 * apparent_temperature is taken to describe the same hour as index i of temperature, and
 * temperature is the list that drives every loop.
 */
data class Hourly(
    val status: String,
    val description: String,
    val temperature: List<TemperatureH>?,
    val skycon: List<SkyConH>?,
    val apparent_temperature: List<TemperatureH>?,
    val humidity: List<TemperatureH>?,
    val visibility: List<TemperatureH>?,
    val pressure: List<TemperatureH>?,
    val wind: List<WindH>?,
    val air_quality: AirQualityH?,
    val precipitation: List<PrecipitationH>?
) : Parcelable {

    /** The hour list and the notification summary as properties, the form their callers use. */
    val hourDetailList: MutableList<HourlyDetails> @JvmName("hourDetailList") get() = getHourDetailList()
    val notificationItem: NotificationItem? @JvmName("notificationItem") get() = getNotificationItem()
    /**
     * Like the two properties above, this rebuilds its result from the lists and the clock on
     * every read, so repeated reads each cost full passes and may differ across an hour boundary.
     */
    val widgetInfos: WidgetInfo? @JvmName("widgetInfos") get() = getWidgetInfos()

    // Today's entry for the current hour, or the first entry when none matches
    private fun getCurDatetime(): String? {
        // Only temperature is searched; the other lists are assumed to share its datetimes.
        temperature?.let { temperatureLis ->
            if (temperatureLis.isEmpty()) {
                return null
            } else {
                try {
                    // Both strings are cut by position: characters 0 to 10 are the date and 11 to
                    // 13 the hour, so entry datetimes must follow the same layout as
                    // DateUtils.now(). An entry with the same date and an hour field of 14,
                    // checked at a now whose hour field is 14, is the one returned.
                    val dateStr = DateUtils.now()
                    val todayList = mutableListOf<TemperatureH>()
                    for (t in temperatureLis) {
                        // A datetime shorter than 13 characters throws in one of these substring
                        // calls, and the catch makes the whole method return null.
                        if (t.datetime.substring(0, 10) == dateStr.substring(0, 10)) {
                            todayList.add(t)
                        }
                    }
                    var maxItem = todayList.find {
                        it.datetime.substring(11, 13) == dateStr.substring(11, 13)
                    }
                    maxItem?.let {
                        return it.datetime
                    }
                    // When no entry matches the present hour, for example when the list holds only
                    // later days, the list start is used, so callers show from the first hour.
                    return temperatureLis[0].datetime
                } catch (e: Exception) {

                }
            }
        }
        return null
    }

    /**
     * Returns 0 when no time is found or on any exception. The time came from this same list, so
     * the search normally succeeds; it gives -1 only if no datetime equals it.
     */
    fun findCurIndex(): Int {
        try {
            val time = getCurDatetime()
            if (time.isNullOrBlank()) {
                return 0
            }
            temperature?.let {
                return it.indexOfFirst { item ->
                    item.datetime == time
                }
            }
        } catch (e: Exception) {

        }
        return 0
    }

    /**
     * Builds one HourlyDetails per temperature entry from the current index on; with 24 entries
     * and a current index of 3 the result has 21 items. Side lists that are null or shorter fall
     * back per field: the apparent temperature to the plain temperature, the numbers to zero, and
     * the sky to the decoded default.
     */
    fun getHourDetailList(): MutableList<HourlyDetails> {

        temperature?.let { temperatureLis ->
            if (temperatureLis.isEmpty()) {
                return mutableListOf()
            } else {
                try {
                    // findCurIndex makes its own passes over the same list before this loop
                    // starts.
                    val curIndex = findCurIndex()
                    val list = mutableListOf<HourlyDetails>()
                    for ((index, t) in temperatureLis.withIndex()) {
                        if (index >= curIndex) {
                            list.add(
                                HourlyDetails(
                                    t.datetime,
                                    t.datetime.formatFullDate(),
                                    t.value,
                                    skycon?.getOrNull(index)?.value ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    apparent_temperature?.getOrNull(index)?.value ?: t.value,
                                    wind?.getOrNull(index)?.speed ?: 0.0,
                                    visibility?.getOrNull(index)?.value ?: 0.0,
                                    precipitation?.getOrNull(index)?.probability ?: 0,
                                    precipitation?.getOrNull(index)?.value ?: 0.0
                                )
                            )
                        }
                    }
                    return list
                } catch (e: Exception) {

                }
            }
        }
        return mutableListOf()
    }

    data class HourlyDetails(
        val datetime: String,
        val ymd: String,
        val temperature: Double,
        val skycon: String,
        val apparentTemp: Double,
        val windSpeed: Double,
        val visibility: Double,
        val probability: Int,
        val rainAmount: Double
    )

    /**
     * Unlike getHourDetailList, sky data is required here. If skycon is empty or shorter than
     * temperature, or holds a null value, the exception from indexing or from !! is caught and the
     * whole result is null, never a partial list.
     */
    fun getHourItemList(index: Int): List<HourItem>? {
        val temperatureList = temperature ?: return null
        if (temperatureList.isEmpty()) {
            return null
        }
        val skyList = skycon ?: return null
        if (skyList.isEmpty()) return null
        try {
            val list = mutableListOf<HourItem>()
            for ((i, t) in temperatureList.withIndex()) {
                if (i >= index) {
                    list.add(HourItem(t.datetime, skyList[i].value!!, t.value))
                }
            }
            return list
        } catch (e: Exception) {

        }
        return null
    }

    data class HourItem(val date: String, val skyValue: String, val tempVale: Double)

    data class NotificationItem(val skyValue: String, val tempVale: Int, val minValue: Int, val maxValue: Int)

    /**
     * Summarises the rest of today: the first item is the current hour, and min and max cover only
     * today's items from that hour on, not hours already past. If today's remaining temperatures
     * convert to 18, 21 and 16, the result has current 18, min 16 and max 21. The comparison uses
     * the Int values from getTemperatureValue.
     */
    fun getNotificationItem(): NotificationItem? {
        val list = getHourItemList(findCurIndex())
        if (list == null || list.isEmpty()) {
            return null
        }
        try {
            val dateStr = DateUtils.now()
            val todayList = mutableListOf<HourItem>()
            for (item in list) {
                // Later days are dropped here. If the current index fell back to 0 on a list with
                // no entry for today, this list stays empty and null is returned.
                if (item.date.substring(0, 10) == dateStr.substring(0, 10)) {
                    todayList.add(item)
                }
            }
            if (todayList.isEmpty()) {
                return null
            } else {
                val item = todayList[0]
                var min = item.tempVale.getTemperatureValue()
                var max = item.tempVale.getTemperatureValue()
                for (t in todayList) {
                    min = min.coerceAtMost(t.tempVale.getTemperatureValue())
                    max = max.coerceAtLeast(t.tempVale.getTemperatureValue())
                }
                return NotificationItem(
                    item.skyValue,
                    item.tempVale.getTemperatureValue(),
                    min,
                    max
                )
            }
        } catch (e: Exception) {

        }
        return null
    }

    data class WidgetInfo(
        val date: String,
        val skycon: String,
        val location: String?,
        val tempVale: Int,
        val minValue: Int,
        val maxValue: Int
    )

    /**
     * Uses the same today-only min and max as getNotificationItem, and adds the current entry's
     * date and the simpleName of the location marked default in WeatherSettings.locations, or an
     * empty string when none is marked.
     */
    fun getWidgetInfos(): WidgetInfo? {
        val list = getHourItemList(findCurIndex())
        if (list == null || list.isEmpty()) {
            return null
        }
        try {
            val dateStr = DateUtils.now()
            val todayList = mutableListOf<HourItem>()
            for (item in list) {
                if (item.date.substring(0, 10) == dateStr.substring(0, 10)) {
                    todayList.add(item)
                }
            }
            if (todayList.isEmpty()) {
                return null
            } else {
                val item = todayList[0]
                var min = item.tempVale.getTemperatureValue()
                var max = item.tempVale.getTemperatureValue()
                for (t in todayList) {
                    min = min.coerceAtMost(t.tempVale.getTemperatureValue())
                    max = max.coerceAtLeast(t.tempVale.getTemperatureValue())
                }
                return WidgetInfo(
                    item.date,
                    item.skyValue,
                    WeatherSettings.locations.find {
                        it.location.isDefault
                    }?.location?.simpleName ?: "",
                    item.tempVale.getTemperatureValue(),
                    min,
                    max
                )
            }
        } catch (e: Exception) {

        }
        return null
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: two strings, then for each list
     * a 0 or 1 presence flag followed, when 1, by a count and the items. air_quality has a flag
     * but no count. Reordering either side shifts every later read, and the !! on the strings
     * throws if the parcel holds null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else readItems(parcel, TemperatureH.CREATOR),
        if (parcel.readInt() == 0) null else readItems(parcel, SkyConH.CREATOR),
        if (parcel.readInt() == 0) null else readItems(parcel, TemperatureH.CREATOR),
        if (parcel.readInt() == 0) null else readItems(parcel, TemperatureH.CREATOR),
        if (parcel.readInt() == 0) null else readItems(parcel, TemperatureH.CREATOR),
        if (parcel.readInt() == 0) null else readItems(parcel, TemperatureH.CREATOR),
        if (parcel.readInt() == 0) null else readItems(parcel, WindH.CREATOR),
        if (parcel.readInt() == 0) null else AirQualityH.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else readItems(parcel, PrecipitationH.CREATOR)
    )

    /**
     * A null list writes only flag 0. A present list writes 1, its size, then each item through
     * that item's own writeToParcel, so an empty list writes 1 and 0 and comes back empty, not
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(description)
        if (temperature == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(temperature.size)
            for (item in temperature) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (skycon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(skycon.size)
            for (item in skycon) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (apparent_temperature == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(apparent_temperature.size)
            for (item in apparent_temperature) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (humidity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(humidity.size)
            for (item in humidity) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (visibility == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(visibility.size)
            for (item in visibility) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (pressure == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pressure.size)
            for (item in pressure) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (wind == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wind.size)
            for (item in wind) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (air_quality == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A single object, so no count is written before it.
            air_quality.writeToParcel(parcel, flags)
        }
        if (precipitation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(precipitation.size)
            for (item in precipitation) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Hourly the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<Hourly> {
        override fun createFromParcel(parcel: Parcel): Hourly {
            return Hourly(parcel)
        }

        override fun newArray(size: Int): Array<Hourly?> {
            return arrayOfNulls(size)
        }
    }
}

// Reads a count followed by that many items, as written by writeToParcel
private fun <T> readItems(parcel: Parcel, creator: Parcelable.Creator<T>): ArrayList<T> {
    // This size sets both the capacity and the loop count, so it must be the count written right
    // after the presence flag; a size of 0 yields an empty list.
    val size = parcel.readInt()
    val list = ArrayList<T>(size)
    for (i in 0 until size) {
        list.add(creator.createFromParcel(parcel))
    }
    return list
}
