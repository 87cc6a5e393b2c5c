/*
 * Turns one forecast's per-day series into display rows and weather alarm entries; each series is
 * a list indexed by day. The temperature list drives everything: findCurIndex finds today's entry
 * in it, and every other series is read at that same index with getOrNull and a fallback value, so
 * a shorter series gives defaults instead of failing. getDailyDetailList and getDailyItemList
 * build rows from a start index onward, while getWeekInfo builds at most seven DailyAlarmInfo rows
 * from today. getWeekAlarmInfo passes those rows through six threshold rules to make AlarmInfo
 * entries. The builders catch exceptions and return an empty list, null or 0 instead of throwing.
 */
package com.obbenex.weather.precise.entity

import android.os.Parcelable
import com.obbenex.weather.precise.R
import app.nav.formatMonthDay
import app.nav.getStringSafe
import dates.DateHelper
import kotlinx.parcelize.Parcelize
import strings.StringDecoder
import java.util.regex.Pattern

@Parcelize
data class Daily(
    val status: String,
    val skycon: List<SkyCon>?,
    val temperature: List<DataItem>?,//最低/高气温
    val life_index: LifeIndex?,
    val precipitation: List<Precipitation>?,//最小/大降雨强度
    val astro: List<Astro>?,
    val pressure: List<DataItem>?,
    val wind: List<Wind>?,
    val visibility: List<DataItem>?,//能见度
    val cloudrate: List<DataItem>?,//云量
    val temperature_08h_20h: List<DataItem>?,
    val temperature_20h_32h: List<DataItem>?,
    val humidity: List<DataItem>?,//湿度
    val dswrf: List<DataItem>?,//短波辐射
    val air_quality: AirQuality?,
) : Parcelable {

    /** The day list and the alarms as properties, the form their callers use. */
    val dailyDetailList: List<DailyDetails> @JvmName("dailyDetailList") get() = getDailyDetailList()
    /**
     * Neither property caches anything: each read reruns the whole build, including the date
     * lookup in getCurDate.
     */
    val weekAlarmInfo: List<AlarmInfo> @JvmName("weekAlarmInfo") get() = getWeekAlarmInfo()

    /**
     * Only the first ten characters of each entry's date and of DateHelper.currentDate() are
     * compared, so any time part is ignored. The entry's full stored string is returned because
     * findCurIndex matches it exactly. Returns null when the list is empty, when no entry matches,
     * or when a date shorter than ten characters makes substring throw.
     */
    private fun getCurDate(): String? {//当天的日期
        if (temperature == null || temperature.isEmpty()) return null
        return try {
            val currentDate = DateHelper.currentDate()
            val findItem = temperature.find {
                it.date.substring(0, 10) == currentDate.substring(0, 10)
            }
            findItem?.date
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Compact day row built by getDailyItemList: date, sky value and the day's high and low.
     */
    data class DailyItem(
        val date: String,
        val skyValue: String,
        val max: Double,
        val min: Double,
    )

    /**
     * Covers today's index and the six after it, clamped to the last temperature entry. For
     * example, with 15 entries and curIndex 10, target 16 becomes 14 and five rows are built. Max
     * values are used for wind, humidity and rain because the alarm rules test peaks.
     */
    private fun getWeekInfo(): List<DailyAlarmInfo> {
        if (temperature.isNullOrEmpty()) return mutableListOf()
        return try {
            val curIndex = findCurIndex()
            val infoList = mutableListOf<DailyAlarmInfo>()
            var target = curIndex + 6
            if (target > temperature.size - 1) {
                target = temperature.size - 1
            }
            for (index in curIndex..target) {
                val tempItem = temperature.getOrNull(index) ?: continue
                val datetime = tempItem.date
                val monthDay = datetime.formatMonthDay()

                val max = tempItem.max//最高温度
                val min = tempItem.min//最低温度
                val avg = tempItem.avg//平均温度
                // A missing humidity value becomes 0.0, so the orange rule's humidity test fails
                // for that day.
                val humidity = humidity?.getOrNull(index)?.max ?: 0.0//最大湿度
                val skycon = skycon?.getOrNull(index)?.value
                    ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())//天气
                // Uses the day's maximum wind speed, while getDailyDetailList shows the average.
                val windSpeed = wind?.getOrNull(index)?.max?.speed ?: 0.0//最大风速
                val rainFall = precipitation?.getOrNull(index)?.max ?: 0.0//最大降雨
                infoList.add(
                    DailyAlarmInfo(
                        datetime,
                        monthDay,
                        max,
                        min,
                        avg,
                        humidity,
                        skycon,
                        windSpeed,
                        rainFall
                    )
                )
            }
            infoList
        } catch (e: Exception) {
            return mutableListOf()
        }
    }

    /**
     * Returns 0 when no current date is found or when anything throws, so callers then start from
     * the first entry. curDate is taken from an element of this same list, so the loop returns at
     * or before that element's index.
     */
    fun findCurIndex(): Int {
        try {
            val curDate = getCurDate()
            if (curDate == null || curDate.isBlank()) {
                return 0
            }
            if (temperature != null) {
                temperature.forEachIndexed { index, item ->
                    if (item.date == curDate) {
                        return index
                    }
                }
                return -1
            }
        } catch (e: Exception) {
            return 0
        }
        return 0
    }

    /**
     * Unlike getWeekInfo, this keeps every entry from today's index to the end of the temperature
     * list, with no seven-day cap. Most fields are day averages.
     */
    fun getDailyDetailList(): List<DailyDetails> {
        if (temperature.isNullOrEmpty()) return mutableListOf()
        return try {
            val curIndex = findCurIndex()
            val infoList = mutableListOf<DailyDetails>()
            temperature.forEachIndexed { index, item ->
                if (index >= curIndex) {
                    val datetime = item.date
                    val monthDay = datetime.formatMonthDay()

                    val max = item.max//最高温度
                    val min = item.min//最低温度
                    val skycon = skycon?.getOrNull(index)?.value
                        ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())//天气
                    val windSpeed = wind?.getOrNull(index)?.avg?.speed ?: 0.0//风速
                    val visibility = visibility?.getOrNull(index)?.avg ?: 0.0//能见度
                    // The probability and the rainfall at 136 come from the same Precipitation
                    // entry. A missing entry gives 0 for both.
                    val probability = precipitation?.getOrNull(index)?.probability ?: 0//降水概率
                    val cloudrate = cloudrate?.getOrNull(index)?.avg ?: 0.0//云量
                    val rainFall = precipitation?.getOrNull(index)?.avg ?: 0.0//降雨
                    val pressure = pressure?.getOrNull(index)?.avg ?: 0.0//气压
                    val sunrise = astro?.getOrNull(index)?.sunrise?.time ?: ""//日出
                    val sunset = astro?.getOrNull(index)?.sunset?.time ?: ""//日落
                    infoList.add(
                        DailyDetails(
                            datetime,
                            monthDay,
                            max,
                            min,
                            skycon,
                            windSpeed,
                            visibility,
                            probability,
                            cloudrate,
                            rainFall,
                            pressure,
                            sunrise,
                            sunset,
                        )
                    )
                }
            }
            infoList
        } catch (e: Exception) {
            return mutableListOf()
        }
    }

    /**
     * Includes every entry whose index is at least selectIndex, so a negative value includes them
     * all. Returns null if either list is empty. skycon is indexed directly, so when it has fewer
     * entries than temperature, the exception makes the whole result null rather than a partial
     * list.
     */
    fun getDailyItemList(selectIndex: Int): List<DailyItem>? {
        if (temperature.isNullOrEmpty()) return null
        if (skycon.isNullOrEmpty()) return null
        return try {
            val dailyItemList = mutableListOf<DailyItem>()
            temperature.forEachIndexed { index, item ->
                if (index >= selectIndex) {
                    dailyItemList.add(
                        DailyItem(
                            item.date,
                            skycon[index].value,
                            item.max,
                            item.min
                        )
                    )
                }
            }
            dailyItemList
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * One full day row, filled by getDailyDetailList.
     */
    data class DailyDetails(
        val datetime: String,
        val monthDay: String,
        val max: Double,//最高温度
        val min: Double,//最低温度
        val skycon: String,//天气
        val windSpeed: Double,//风速
        val visibility: Double,//能见度
        val probability: Int,//降水概率
        val cloudrate: Double,//云量
        val rain: Double,//降雨
        val pressure: Double,//气压
        val sunrise: String?,//日出
        val sunset: String?,//日落
    )

    /**
     * Per-day input to the alarm rules in getWeekAlarmInfo; windSpeed and rainfall hold the day's
     * maximums.
     */
    data class DailyAlarmInfo(
        val datetime: String,
        val monthDay: String,
        val max: Double,//最高温度
        val min: Double,//最低温度
        val avg: Double,//平均温度
        val humidity: Double,//湿度
        val skycon: String,//天气
        val windSpeed: Double,//最大风速
        val rainfall: Double,//最大降雨
    ) {
        /**
         * Bands by the day's low: from -18 to 0 is a cold wave, from -34 to -18 is a sharp cold
         * wave. Exactly -18 takes the first branch because it is checked first. The cold rule only
         * calls this for min <= 0, so the fallback label is reached there only for lows below -34.
         * Example: min -20 gives the sharp cold wave label.
         */
        fun getColdName(): String {
            if (-18.0 <= min && min <= 0.0) {
                return getStringSafe(R.string.label_cold_wave)
            } else if (-34.0 <= min && min <= -18.0) {
                return getStringSafe(R.string.label_sharp_cold_wave)
            } else {
                return getStringSafe(R.string.label_cold)
            }
        }

        /**
         * 0.62137 is the kilometres-to-miles factor, so speed is banded in miles per hour. Shared
         * band edges go to the lower band because it is tested first. Example: 50 becomes 31.07,
         * which gives gale7. Results below 27 or above 200 get an empty label.
         */
        fun getWindName(): String {
            val mph = windSpeed * 0.62137
            if (27 <= mph && mph <= 31.9) {
                return getStringSafe(R.string.label_gale7)
            } else if (31.9 <= mph && mph <= 36.8) {
                return getStringSafe(R.string.label_gale8)
            } else if (36.8 <= mph && mph <= 42.7) {
                return getStringSafe(R.string.label_gale9)
            } else if (42.7 <= mph && mph <= 49.3) {
                return getStringSafe(R.string.label_gale10)
            } else if (49.3 <= mph && mph <= 56.1) {
                return getStringSafe(R.string.label_gale11)
            } else if (56.1 <= mph && mph <= 200.0) {
                return getStringSafe(R.string.label_gale12)
            } else return ""
        }

        /**
         * Builds the alarm message: the month-day, decoded separator text, the forecast label, the
         * given type padded with spaces, the "about" label, more decoded text and the alarm tip.
         */
        fun getContent(type: String): String {
            return monthDay + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    getStringSafe(R.string.tv_forecast) + " $type " + getStringSafe(
                R.string.label_about
            ) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getStringSafe(R.string.alarm_tip)
        }
    }

    /**
     * One alarm entry: a title, the month-day it applies to, and the message from getContent.
     */
    data class AlarmInfo(
        val title: String,
        val date: String,
        val content: String,
    )

    /**
     * Each rule runs in its own runCatching. A failure inside one rule drops that rule's remaining
     * entries, but entries it already added stay, and later rules still run. Output order is wind,
     * yellow, orange, red, cold, then rain/snow, and one day can appear under several rules.
     */
    fun getWeekAlarmInfo(): List<AlarmInfo> {
        val alarmInfoList = mutableListOf<AlarmInfo>()
        val weekInfo = getWeekInfo()//获取周信息

        //region 大风预警
        runCatching {
            val list = mutableListOf<DailyAlarmInfo>()
            for (info in weekInfo) {
                // The 27 mph cut-off matches getWindName's lowest band, so a selected day always
                // gets a gale label unless it is above 200 mph. In the data's own unit, 27 /
                // 0.62137 is about 43.45.
                if (info.windSpeed * 0.62137 > 27) {
                    list.add(info)
                }
            }
            for (info in list) {
                alarmInfoList.add(
                    AlarmInfo(
                        info.getWindName() + " " + getStringSafe(R.string.blue_alarm_title),
                        info.monthDay,
                        info.getContent(info.getWindName())
                    )
                )
            }
        }
        //endregion

        //region 高温黄色预警
        runCatching {
            val list = mutableListOf<DailyAlarmInfo>()
            for (info in weekInfo) {
                // The days only need an average above 27; they do not have to be consecutive.
                if (info.avg > 27) {
                    list.add(info)
                }
            }
            var isHighTemperatrue = false//是否为高温
            if (list.isNotEmpty()) {
                for (t in list) {
                    if (t.max >= 32) {
                        isHighTemperatrue = true
                        break
                    }
                }
            }
            // Adds at most one alarm, and only when three or more days average above 27 and at
            // least one of them reaches 32. It is dated to the last such day. Example: averages
            // 28, 29 and 30 with highs 31, 33 and 30 give one alarm on the third day.
            if (list.size >= 3 && isHighTemperatrue) {
                val lastInfo = list.lastOrNull()
                alarmInfoList.add(
                    AlarmInfo(
                        getStringSafe(R.string.yellow_alarm_title_temperature),
                        lastInfo?.monthDay ?: "",
                        lastInfo?.getContent(getStringSafe(R.string.label_high_temperature))
                            ?: ""
                    )
                )
            }
        }
        //endregion

        //region 高温橙色预警
        runCatching {
            val list = mutableListOf<DailyAlarmInfo>()
            for (info in weekInfo) {
                // Adds one alarm per matching day. A day with a high of 41 and humidity 0.5 gets
                // both this alarm and the red one.
                if (info.max > 27 && info.humidity > 0.4) {
                    list.add(info)
                }
            }
            for (info in list) {
                alarmInfoList.add(
                    AlarmInfo(
                        getStringSafe(R.string.orange_alarm_title),
                        info.monthDay,
                        info.getContent(
                            getStringSafe(R.string.label_high_temperature_orange)
                        )
                    )
                )
            }
        }
        //endregion

        //region 高温红色预警
        runCatching {
            val list = mutableListOf<DailyAlarmInfo>()
            for (info in weekInfo) {
                if (info.max >= 40.5) {
                    list.add(info)
                }
            }
            for (info in list) {
                alarmInfoList.add(
                    AlarmInfo(
                        getStringSafe(R.string.red_alarm_title),
                        info.monthDay,
                        info.getContent(getStringSafe(R.string.label_high_temperature_red))
                    )
                )
            }
        }
        //endregion

        //region 寒潮预警
        runCatching {
            val list = mutableListOf<DailyAlarmInfo>()
            for (info in weekInfo) {
                // Every day with a low at or below zero gets its own alarm; getColdName picks the
                // title and message wording.
                if (info.min <= 0) {
                    list.add(info)
                }
            }
            for (info in list) {
                val coldName = info.getColdName()
                alarmInfoList.add(
                    AlarmInfo(
                        coldName + " " + getStringSafe(R.string.blue_alarm_title),
                        info.monthDay,
                        info.getContent(coldName)
                    )
                )
            }
        }
        //endregion

        //region 暴雨/暴雪预警
        runCatching {
            val list = mutableListOf<DailyAlarmInfo>()
            for (info in weekInfo) {
                // A day needs rainfall of at least 51.3 and a sky value that matches the decoded
                // pattern. The pattern is compiled again for every day that passes the rainfall
                // test.
                if (info.rainfall >= 51.3) {
                    val skycon = info.skycon
                    val pattern = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val compile = Pattern.compile(pattern,)
                    val find = compile.matcher(skycon).find()
                    if (find) {
                        list.add(info)
                    }
                }
            }
            for (info in list) {
                // The case-sensitive contains test chooses the heavy-rain label; any other match
                // gets the heavy-snow label.
                val skycon = if (info.skycon.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) {
                    getStringSafe(R.string.label_heavy_rain)
                } else {
                    getStringSafe(R.string.label_heavy_snow)
                }
                val title = "$skycon ${getStringSafe(R.string.blue_alarm_title)}"
                alarmInfoList.add(
                    AlarmInfo(
                        title,
                        info.monthDay,
                        info.getContent(skycon)
                    )
                )
            }
        }
        //endregion
        return alarmInfoList
    }
}
