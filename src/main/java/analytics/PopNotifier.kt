/*
 * Builds and posts the app's custom pop notifications, then records that one was shown.
 * showPopOrFallback creates the channel and a shared NotificationCompat.Builder, then calls
 * dispatchPop, which picks content by PopType: a random task or radar card, a news item with a
 * Glide-loaded bitmap, an hourly forecast, or one of the daily weather rules in addDailyPop. The
 * build*Views helpers fill RemoteViews, which are posted under the type's notificationId. Taps
 * open StartActivity through PendingIntents that carry the pop type and target view as extras.
 * When nothing is posted the caller retries with PopupManager.nextType(); after a post it records
 * usage, show time and analytics events.
 */
package analytics

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Parcelable
import android.text.Html
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.obbenex.weather.precise.entity.Hourly
import com.obbenex.weather.precise.entity.NewsChild
import com.obbenex.weather.precise.entity.NewsItemF
import com.obbenex.weather.precise.entity.PopType
import com.obbenex.weather.precise.entity.RadarType
import com.obbenex.weather.precise.entity.TimeDataSet
import com.obbenex.weather.precise.entity.ViewType
import com.obbenex.weather.precise.entity.WeatherRecord
import com.obbenex.weather.precise.ui.StartActivity
import com.obbenex.weather.precise.R
import com.blankj.utilcode.util.TimeUtils
import ads.loader.AdConfigLoader
import app.nav.DisplayOutlineUtils
import app.nav.ViewUtils
import app.nav.WeatherSettings
import app.nav.extractTime
import app.nav.findWeatherSource
import app.nav.formatTemperature
import app.nav.formatTemperatureWithUnit
import app.nav.formatWindSpeed
import app.nav.getRandomRequestCode
import app.nav.getStringSafe
import app.nav.setNotificationViews
import app.storage.CounterStore
import app.analytics.AnalyticsLogger
import app.analytics.PopupManager
import app.storage.WeatherPrefs
import strings.StringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutionException
import java.util.regex.Pattern

/**
 * Notification (pop) construction, display, and dispatch.
 *
 * Each PopType case builds its own RemoteViews, posts it via
 * NotificationManagerCompat, and returns whether it did something.
 */
object PopNotifier {

    /**
     * One RemoteViews serves as the collapsed, expanded and heads-up content, so all three show
     * the same icon and text. Posting under type.notificationId replaces any earlier notification
     * of the same type instead of adding another. Every rule in addDailyPop posts through here.
     */
    fun showPopNotification(builder: NotificationCompat.Builder, type: PopType, iconRes: Int, content: String, view: ViewType) {
        val packageName = WeatherSettings.app.packageName
        val layoutId = 2131558706
        val views = RemoteViews(packageName, layoutId)

        // createActivityIntent tags the tap with the pop type and target view, so StartActivity
        // receives both as extras.
        val intent = createActivityIntent(type, view)
        val itemId = R.id.item
        views.setOnClickPendingIntent(itemId, intent)

        val iconId = 2131362250
        views.setImageViewResource(iconId, iconRes)

        val weatherId = 2131362245
        views.setTextViewText(weatherId, content)

        builder
            .setCustomContentView(views)
            .setCustomBigContentView(views)
            .setCustomHeadsUpContentView(views)

        val manager = NotificationManagerCompat.from(WeatherSettings.app)
        manager.notify(type.notificationId, builder.build())
    }

    /**
     * currentType is the type that gets recorded, and it stays fixed across retries; fallbackType
     * is the type actually dispatched. Each failed dispatch recurses with PopupManager.nextType()
     * as the new fallbackType. The chain therefore continues until a dispatch posts something or
     * throws.
     */
    fun showPopOrFallback(currentType: PopType, fallbackType: PopType) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var handled = false

        try {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

            val pendingType = fallbackType
            pendingType.content

            // The channel is created before the builder so its channel id exists on API 26 and
            // above. Creating a channel that already exists does not reset the user's settings for
            // it.
            createPopChannel()

            val channelId = StringDecoder.decode(byteArrayOf(), byteArrayOf())

            val current = NotificationCompat.Builder(WeatherSettings.app, channelId)
            // All branches of dispatchPop post with this one builder. High priority pairs with the
            // channel's high importance. setAutoCancel removes the notification on tap.
            // setSound(null) keeps it silent on versions where channel settings do not apply.
            val builder = current
                .setSmallIcon(2131231233)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setGroupSummary(false)
                .setGroup(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .setSound(null)

            // dispatchPop can block on an image download for the news types and can throw. Its
            // boolean decides between recording and falling back.
            handled = dispatchPop(fallbackType, builder)

            if (handled) {
                pendingType.content
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                pendingType.content
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            // The per-type success event uses the dispatched type's popLog, while the events
            // further down use currentType.
            if (handled) {
                AnalyticsLogger.logSimpleEvent(pendingType.popLog + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        } catch (failure: Throwable) {
            failure.message
            handled = true
        }

        if (handled) {
            try {
                // Recording is keyed to currentType: first its usage count, then lastShowTime on
                // its PopupManager config; a null config is skipped by the safe call.
                CounterStore.countUsage(currentType.content)
                val configured = PopupManager
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val item = configured.configFor(currentType)
                item?.lastShowTime = System.currentTimeMillis()

                // AdConfigLoader.openPos.load runs only when notifications are enabled for the
                // app.
                val hasPermission = NotificationManagerCompat.from(WeatherSettings.app).areNotificationsEnabled()
                if (hasPermission) {
                    AdConfigLoader.openPos.load(WeatherSettings.app)
                }

                AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                AnalyticsLogger.logSimpleEvent(currentType.popLog + StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                // This extra event is logged only when WeatherSettings.isFiltered is false.
                if (!WeatherSettings.isFiltered) {
                    AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } catch (ignored: Throwable) {
                // Failures while recording the shown pop are ignored.
            }
        } else {
            // Nothing was posted: try the next pop type.
            showPopOrFallback(currentType, PopupManager.nextType())
        }
    }

    /**
     * Each call builds a fresh PendingIntent with a random request code. Android treats
     * PendingIntents that differ only in their extras as the same one, so a shared code could make
     * a later notification reuse or overwrite this one's extras. url and analytics are put in only
     * when non-null, so StartActivity sees them as absent rather than empty.
     */
    fun createActivityIntent(type: PopType, view: ViewType, url: String? = null, analytics: String? = null): PendingIntent {
        val intent = Intent(WeatherSettings.app, StartActivity::class.java)
        val popKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The pop type and view are stored as Parcelable extras under decoded keys; the casts
        // throw ClassCastException if a value is not Parcelable.
        intent.putExtra(popKey, type as Parcelable)

        val viewKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        intent.putExtra(viewKey, view as Parcelable)

        // NEW_TASK is needed to start an activity from the application context. CLEAR_TASK drops
        // the existing task, so StartActivity becomes its root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        if (url != null) {
            val urlKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            intent.putExtra(urlKey, url)
        }

        if (analytics != null) {
            val analyticsKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            intent.putExtra(analyticsKey, analytics)
        }

        val requestCode = getRandomRequestCode()
        val pendingFlags = DisplayOutlineUtils.pendingIntentFlags
        val pending = PendingIntent.getActivity(WeatherSettings.app, requestCode, intent, pendingFlags)
        return pending
    }

    /**
     * Walks a fixed list of rules for the default location's day, today or tomorrow, and posts the
     * first rule that matches, returning true. Each rule has a flag in that day's WeatherRecord
     * that is set to 1 once it posts. Each rule therefore fires at most once per record, and the
     * next call moves on to the next rule. Returns false when there is no default location, no
     * daily data, or no rule left that matches.
     */
    @SuppressLint("MissingPermission")
    fun addDailyPop(isToday: Boolean, type: PopType, builder: NotificationCompat.Builder): Boolean {
        val location = WeatherSettings.locations.firstOrNull { it.location.isDefault } ?: return false
        val daily = location.daily ?: return false
        // latestRecord holds today's flags and cachedRecord holds tomorrow's. Every rule writes
        // the record back to the same property it was read from.
        var record = if (isToday) WeatherPrefs.latestRecord else WeatherPrefs.cachedRecord

        // A record from another day is replaced by a fresh one.
        if (!TimeUtils.isToday(record.datatime)) {
            // Storing the fresh record at once clears all seven flags, so every rule can fire
            // again on the new day.
            val newRecord = WeatherRecord()

            if (isToday) {
                WeatherPrefs.latestRecord = newRecord
            } else {
                WeatherPrefs.cachedRecord = newRecord
            }
            record = newRecord
        }

        // Example: if findCurIndex returns 2, today uses daily entry 2 and tomorrow uses entry 3.
        // Every lookup below goes through getOrNull, so an index past the end of the data just
        // means that rule does not match.
        val currentIndex = daily.findCurIndex()
        val index = if (isToday) currentIndex else currentIndex + 1

        // 1. 今日/明日天气
        val weatherCondition1 = if (record.first != 0) null else {
            // Rule 1 matches when the day's skycon value contains the decoded string. A null
            // skycon list, a missing entry or a null value skips it.
            val skyconCond = daily.skycon?.getOrNull(index)
            val skycon = skyconCond?.value
            if (skycon != null && skycon.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                skycon
            } else {
                null
            }
        }

        if (weatherCondition1 != null) {
            val text = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(if (isToday) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .toString()
            showPopNotification(builder, type, 2131231195, text, if (isToday) ViewType.DAILY else ViewType.WEATHER)
            record.first = 1

            // The record is written back so that the flag set just above is stored with it; every
            // rule below repeats this step.
            if (isToday) {
                WeatherPrefs.latestRecord = record
            } else {
                WeatherPrefs.cachedRecord = record
            }
            return true
        }

        // 2. 今日/明日天气
        val weatherCondition2 = if (record.first != 0) null else {
            // Rule 2 reads the same record.first flag as rule 1, so once either has posted,
            // neither is checked again on that record. It posts with its own icon.
            val skyconCond = daily.skycon?.getOrNull(index)
            val skycon = skyconCond?.value
            if (skycon != null && skycon.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                skycon
            } else {
                null
            }
        }

        if (weatherCondition2 != null) {
            val text = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(if (isToday) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .toString()
            showPopNotification(builder, type, 2131231196, text, if (isToday) ViewType.DAILY else ViewType.WEATHER)
            record.first = 1

            if (isToday) {
                WeatherPrefs.latestRecord = record
            } else {
                WeatherPrefs.cachedRecord = record
            }
            return true
        }

        // 3. 高温预警
        val tempHigh1 = if (record.second == 0) {
            // Rule 3 keeps the day's max only when it is above 27.0, and otherwise uses 0.0.
            // Example: a max of 28.5 posts, while a max of exactly 27.0 becomes 0.0 and falls
            // through.
            val tempCond2 = daily.temperature?.getOrNull(index)
            val max2 = tempCond2?.max
            if (max2 != null && max2 > 27.0) max2 else 0.0
        } else {
            0.0
        }

        if (tempHigh1 > 27.0) {
            val text = if (isToday) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            showPopNotification(builder, type, 2131231193, text, if (isToday) ViewType.DAILY else ViewType.WEATHER)
            record.second = 1

            if (isToday) {
                WeatherPrefs.latestRecord = record
            } else {
                WeatherPrefs.cachedRecord = record
            }
            return true
        }

        // 4. 舒适空气质量
        val isComfortableAir = if (record.third != 0) false else {
            // Rule 4 needs all three: an average from 9.0 to 27.0 inclusive, a skycon value in
            // which the decoded pattern is found, and a PM2.5 max below 65.0. A missing average
            // counts as 0.0 and fails; a missing PM2.5 counts as 0.0 and passes.
            val tempCond3 = daily.temperature?.getOrNull(index)
            val temp3 = tempCond3?.avg ?: 0.0

            if (9.0 <= temp3 && temp3 <= 27.0) {
                val skyconCond2 = daily.skycon?.getOrNull(index)
                val skycon2 = skyconCond2?.value

                if (skycon2 != null && Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf())).matcher(skycon2).find()) {
                    val pm25Cond = daily.air_quality?.pm25?.getOrNull(index)
                    val pm25 = pm25Cond?.max ?: 0.0
                    pm25 < 65.0
                } else {
                    false
                }
            } else {
                false
            }
        }

        if (isComfortableAir) {
            val text = if (isToday) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            showPopNotification(builder, type, 2131231197, text, if (isToday) ViewType.DAILY else ViewType.WEATHER)
            record.third = 1

            if (isToday) {
                WeatherPrefs.latestRecord = record
            } else {
                WeatherPrefs.cachedRecord = record
            }
            return true
        }

        // 5. 低温预警
        if (record.fourth == 0) {
            // Rule 5 posts when the day's minimum is 9.0 or lower, and a missing minimum skips it.
            // Example: a min of 9.0 posts, a min of 9.1 does not.
            val tempLow1 = daily.temperature?.getOrNull(index)?.min

            if (tempLow1 != null && tempLow1 <= 9.0) {
                val text = if (isToday) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                showPopNotification(builder, type, 2131231189, text, if (isToday) ViewType.DAILY else ViewType.WEATHER)
                record.fourth = 1

                if (isToday) {
                    WeatherPrefs.latestRecord = record
                } else {
                    WeatherPrefs.cachedRecord = record
                }
                return true
            }
        }

        // 6. 大温差
        val tempDiff = if (record.fifth == 0) {
            // Rule 6 takes max minus min for the day, counting each missing value as 0.0. Example:
            // max 18 and min 13 give 5.0, which posts; if only a max of 12 is present, the spread
            // is 12.0.
            val tempCond5 = daily.temperature?.getOrNull(index)
            val max5 = tempCond5?.max ?: 0.0
            val tempCond6 = daily.temperature?.getOrNull(index)
            val min6 = tempCond6?.min ?: 0.0
            max5 - min6
        } else {
            0.0
        }

        if (tempDiff >= 4.0) {
            val text = if (isToday) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            showPopNotification(builder, type, 2131231185, text, if (isToday) ViewType.DAILY else ViewType.WEATHER)
            record.fifth = 1

            if (isToday) {
                WeatherPrefs.latestRecord = record
            } else {
                WeatherPrefs.cachedRecord = record
            }
            return true
        }

        // 7. 温度对比
        if (!isToday && record.sixth == 0) {
            // Rule 7 runs only for tomorrow. It compares the average of the entry before index,
            // which is today's, with tomorrow's average.
            val tempToday = daily.temperature?.getOrNull(index - 1)?.avg
            val tempTomorrow = daily.temperature?.getOrNull(index)?.avg

            // If either average is missing the method returns false here, so the alarm rule below
            // is not reached on this call.
            if (tempToday == null || tempTomorrow == null) {
                return false
            }

            // Equal averages count as not warmer and take the second text and icon.
            val isWarmer = tempTomorrow > tempToday
            val text = if (isWarmer) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val iconRes = if (isWarmer) 2131231199 else 2131231198
            showPopNotification(builder, type, iconRes, text, ViewType.WEATHER)
            record.sixth = 1

            // Only cachedRecord is written, since this rule runs only when isToday is false.
            WeatherPrefs.cachedRecord = record
            return true
        }

        // 闹钟通知
        if (record.seventh == 0) {
            // An empty weekAlarmInfo returns false and leaves the flag at 0, so a later call can
            // try again.
            if (daily.weekAlarmInfo.isEmpty()) {
                return false
            }

            val text = if (isToday) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            showPopNotification(builder, type, 2131231178, text, ViewType.ALARM)
            record.seventh = 1

            if (isToday) {
                WeatherPrefs.latestRecord = record
            } else {
                WeatherPrefs.cachedRecord = record
            }
            return true
        }

        return false
    }

    /**
     * True when a notification for [type] was posted.
     */
    @SuppressLint("MissingPermission")
    @Throws(InterruptedException::class, ExecutionException::class)
    fun dispatchPop(type: PopType, builder: NotificationCompat.Builder): Boolean {
        // Each branch returns false when it has nothing to show, which makes showPopOrFallback try
        // the next type; types not listed reach else and return false. The two news branches call
        // Glide's submit().get(), which blocks the calling thread until the image loads and throws
        // ExecutionException if loading fails.
        return when (type) {
            PopType.TASK -> {
                // A random TimeDataSet entry, which is null only if the enum has no values. The
                // intent is built here with the pop type and the entry's own viewType, and without
                // the task flags that createActivityIntent adds.
                val allTasks = TimeDataSet.values()
                val task = allTasks.randomOrNull()
                if (task == null) {
                    false
                } else {
                    val requestCode = getRandomRequestCode()
                    val intent = Intent(WeatherSettings.app, StartActivity::class.java).apply {
                        val popKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        putExtra(popKey, type as Parcelable)
                        val viewKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        putExtra(viewKey, task.viewType as Parcelable)
                    }
                    val pendingIntent = PendingIntent.getActivity(WeatherSettings.app, requestCode, intent, DisplayOutlineUtils.pendingIntentFlags)
                    // setNotificationViews receives the compact views first and the full views
                    // second.
                    setNotificationViews(buildTimeDataSetViews(pendingIntent, task, false), buildTimeDataSetViews(pendingIntent, task, true), builder)
                    val compat = NotificationManagerCompat.from(WeatherSettings.app)
                    compat.notify(type.notificationId, builder.build())
                    true
                }
            }
            PopType.RADAR -> {
                // Same pattern as TASK but with a random RadarType; the intent also carries the
                // chosen radar value as a third extra.
                val allRadars = RadarType.values()
                val radar = allRadars.randomOrNull()
                if (radar == null) {
                    false
                } else {
                    val requestCode = getRandomRequestCode()
                    val intent = Intent(WeatherSettings.app, StartActivity::class.java).apply {
                        val popKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        putExtra(popKey, type as Parcelable)
                        val viewKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        putExtra(viewKey, ViewType.RADAR as Parcelable)
                        putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), radar as Parcelable)
                    }
                    val pendingIntent = PendingIntent.getActivity(WeatherSettings.app, requestCode, intent, DisplayOutlineUtils.pendingIntentFlags)
                    setNotificationViews(buildRadarViews(pendingIntent, radar, false), buildRadarViews(pendingIntent, radar, true), builder)
                    val compat = NotificationManagerCompat.from(WeatherSettings.app)
                    compat.notify(type.notificationId, builder.build())
                    true
                }
            }
            PopType.NEWS -> {
                // A random entry from WeatherSettings.newsList; an empty list returns false.
                val listLastNews = WeatherSettings.newsList
                val news = listLastNews.randomOrNull()
                if (news == null) {
                    false
                } else {
                    val app = WeatherSettings.app
                    // The image is given 6 dp rounded corners and sized to 100 dp square.
                    // dontAnimate makes Glide return a still drawable for toBitmap.
                    val imageData = Glide.with(app)
                        .load(news.imgUrl)
                        .transform(RoundedCorners(ViewUtils.dpToPxInt(WeatherSettings.app, 6)))

                    val pixelSize = ViewUtils.dpToPxInt(WeatherSettings.app, 100)
                    val sizedImage = imageData.override(pixelSize, pixelSize)

                    val bitmap = sizedImage.dontAnimate().submit().get().toBitmap()
                    // news.link becomes the url extra of the click intent.
                    val intent = createActivityIntent(type, ViewType.NEWS, news.link)
                    setNotificationViews(buildNewsViews(intent, news, bitmap, false), buildNewsViews(intent, news, bitmap, true), builder)
                    val compat = NotificationManagerCompat.from(WeatherSettings.app)
                    compat.notify(type.notificationId, builder.build())
                    true
                }
            }
            PopType.NEWA -> {
                // removeFirstOrNull takes the item out of WeatherSettings.history. Each NEWA pop
                // therefore shows a different item, and an item whose post fails is not put back.
                val topNews = WeatherSettings.history.removeFirstOrNull()
                if (topNews == null) {
                    false
                } else {
                    val app = WeatherSettings.app
                    // This image is 320 by 160 dp with 6 dp corners.
                    val image = Glide.with(app)
                        .load(topNews.iwi)
                        .transform(RoundedCorners(ViewUtils.dpToPxInt(WeatherSettings.app, 6)))
                        .override(ViewUtils.dpToPxInt(WeatherSettings.app, 320), ViewUtils.dpToPxInt(WeatherSettings.app, 160))

                    val bitmap = image.submit().get().toBitmap()
                    // topNews.uma goes in as the url extra and topNews.ire as the analytics extra.
                    // ire is also logged with the event after posting.
                    val intent = this.createActivityIntent(type, ViewType.NEWA, topNews.uma, topNews.ire)
                    setNotificationViews(buildNewsItemViews(intent, topNews, bitmap, false), buildNewsItemViews(intent, topNews, bitmap, true), builder)
                    val compat = NotificationManagerCompat.from(WeatherSettings.app)
                    compat.notify(type.notificationId, builder.build())
                    val eventKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val eventValue = mapOf(Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), topNews.ire))
                    AnalyticsLogger.logEvent(eventKey, eventValue)
                    true
                }
            }
            PopType.PRESENT -> {
                val location = WeatherSettings.locations.firstOrNull { it.location.isDefault }
                if (location == null) {
                    false
                } else {
                    // A default location without hourly detail returns false.
                    val list = location.hourly?.hourDetailList
                    if (list == null) {
                        false
                    } else {
                        val intent = this.createActivityIntent(type, ViewType.WEATHER)
                        // Each builder call gets its own copy of the list because buildHourlyViews
                        // sorts a sublist in place. Without the copies, the sort would reorder the
                        // location's stored hourly data and the list seen by the other call.
                        setNotificationViews(buildHourlyViews(location.location.commonName, ArrayList(list).toMutableList(), intent, false), buildHourlyViews(location.location.commonName, ArrayList(list).toMutableList(), intent, true), builder)
                        val compat = NotificationManagerCompat.from(WeatherSettings.app)
                        compat.notify(type.notificationId, builder.build())
                        true
                    }
                }
            }
            PopType.TODAY -> {
                // TODAY and TOMORROW go to addDailyPop, whose boolean becomes the result.
                this.addDailyPop(true, type, builder)
            }
            PopType.TOMORROW -> {
                this.addDailyPop(false, type, builder)
            }
            else -> {
                false
            }
        }
    }

    /**
     * Creates notification channel for pop notifications
     */
    fun createPopChannel() {
        // Channels exist only from API 26; below that, the builder's own priority and sound
        // settings apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                WeatherSettings.app.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.apply {
                description = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // No sound, a single zero-length vibration entry and no badge keep the channel
                // silent and still.
                setSound(null, null)
                setShowBadge(false)
                vibrationPattern = longArrayOf(0)
            }

            val notificationManager =
                WeatherSettings.app.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Formats the date one day from now; empty on failure.
     */
    fun getTomorrowDate(): String {
        return try {
            // 86400000 ms is 24 hours. buildHourlyViews compares the result with
            // datetime.substring(5, 10), so the pattern has to produce those same five characters.
            val time = System.currentTimeMillis() + 86400000L
            SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).format(time)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * False for hours 21 to 24, true otherwise and on failure.
     */
    fun isDaytime(): Boolean {
        var daytime = true
        try {
            // When the formatted hour starts with the decoded prefix, only its second character is
            // kept, so the text that reaches toInt has no leading prefix.
            var currentTime = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).format(Date())
            if (currentTime.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                currentTime = currentTime.substring(1, 2)
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

            val hour = currentTime.toInt()
            // Only hours 21 to 24 reach false. Example: 22 is outside 6..20 and inside 20..24, so
            // it gives false; 20 and 3 each fail one test and stay true.
            if (hour !in 6..20 && hour in 20..24) {
                daytime = false
            }
        } catch (e: Exception) {
            // Keep the default on unparsable time.
        }
        return daytime
    }

    /**
     * Builds time dataset notification views
     */
    fun buildTimeDataSetViews(screenshotIntent: PendingIntent, timeData: TimeDataSet, fullLayout: Boolean): RemoteViews {
        // The full layout adds the large icon and the button text; the compact layout shows the
        // small icon and the content only.
        val layoutId = if (fullLayout) 2131558701 else 2131558702
        val views = RemoteViews(WeatherSettings.app.packageName, layoutId)
        views.setOnClickPendingIntent(R.id.item, screenshotIntent)
        views.setImageViewResource(2131362640, if (fullLayout) timeData.largeIcon else timeData.smallIcon)
        views.setTextViewText(2131362639, getStringSafe(timeData.content))
        if (fullLayout) {
            views.setTextViewText(2131362638, getStringSafe(timeData.btn))
        }
        return views
    }

    /**
     * Builds radar type notification views
     */
    fun buildRadarViews(pendingIntent: PendingIntent, radarData: RadarType, fullLayout: Boolean): RemoteViews {
        val layoutId = if (fullLayout) 2131558698 else 2131558699
        val views = RemoteViews(WeatherSettings.app.packageName, layoutId)
        views.setOnClickPendingIntent(R.id.item, pendingIntent)
        views.setImageViewResource(2131362640, radarData.img)
        views.setTextViewText(2131362639, getStringSafe(radarData.content))
        // Both branches set the visibility explicitly, so the tips line shows only when tips is
        // non-null.
        if (radarData.tips == null) {
            views.setViewVisibility(2131362641, View.GONE)
        } else {
            views.setTextViewText(2131362641, getStringSafe(radarData.tips))
            views.setViewVisibility(2131362641, View.VISIBLE)
        }
        return views
    }

    /**
     * Builds news notification views
     */
    fun buildNewsViews(itemIntent: PendingIntent, newsItem: NewsChild, newsImage: Bitmap?, fullLayout: Boolean): RemoteViews {
        val layoutId = if (fullLayout) 2131558695 else 2131558696
        val views = RemoteViews(WeatherSettings.app.packageName, layoutId)
        views.setOnClickPendingIntent(R.id.item, itemIntent)
        // A null title becomes empty text, and Html.fromHtml turns any markup into styled text.
        views.setTextViewText(2131362632, Html.fromHtml(newsItem.title ?: ""))
        views.setTextViewText(2131362631, "${newsItem.source} ${newsItem.timeAgo}")
        // Without a bitmap the image view keeps whatever its layout defines.
        newsImage?.let { views.setImageViewBitmap(2131362629, it) }
        return views
    }

    /**
     * Builds news item notification views
     */
    fun buildNewsItemViews(itemIntent: PendingIntent, newsItem: NewsItemF, newsImage: Bitmap?, fullLayout: Boolean): RemoteViews {
        val layoutId = if (fullLayout) 2131558691 else 2131558692
        val views = RemoteViews(WeatherSettings.app.packageName, layoutId)
        views.setOnClickPendingIntent(R.id.item, itemIntent)
        // tsk is the headline, with the same null and bitmap handling as buildNewsViews.
        views.setTextViewText(2131362632, Html.fromHtml(newsItem.tsk ?: ""))
        newsImage?.let { views.setImageViewBitmap(2131362629, it) }
        return views
    }

    /**
     * isFull6x3 picks the larger layout, with a header, a large block and four rows, or the
     * compact layout, with one icon, a time range and a temperature range. Both layouts switch on
     * isDaytime(). By day they read the list from its start. At night they keep only entries whose
     * datetime characters 5 to 9 equal getTomorrowDate(), then pick slots by the time text in
     * characters 11 to 15.
     */
    fun buildHourlyViews(content: String?, childList: MutableList<Hourly.HourlyDetails>, pendingIntent: PendingIntent, isFull6x3: Boolean): RemoteViews {
        return if (isFull6x3) {
            RemoteViews(WeatherSettings.app.packageName, 2131558686).apply {
                setOnClickPendingIntent(R.id.item, pendingIntent)
                setTextViewText(2131361881, content)

                try {
                    val daytime = isDaytime()
                    if (!daytime) {
                        // At night the slots show tomorrow's hours.
                        setTextViewText(2131362895, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        val tomorrowDate = getTomorrowDate()
                        // A datetime shorter than 16 characters makes substring throw. The catch
                        // then leaves the remaining views as the layout defines them.
                        val tomorrowList = childList.filter {
                            it.datetime.substring(5, 10) == tomorrowDate
                        }

                        // The first matched slot fills both the large block and the first row, so
                        // it appears twice.
                        val firstSlot = tomorrowList.find {
                            it.datetime.substring(11, 16) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }
                        firstSlot?.let {
                            val weatherSource = findWeatherSource(it.skycon)
                            setImageViewResource(2131362759, weatherSource.weatherId)
                            setTextViewText(2131362094, formatTemperatureWithUnit(it.temperature))
                            setTextViewText(2131362912, "${it.probability}%")
                            setTextViewText(2131362938, formatWindSpeed(it.windSpeed) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            setTextViewText(2131362849, extractTime(it.datetime))
                            setTextViewText(2131362821, formatTemperatureWithUnit(it.temperature))
                            setImageViewResource(2131362221, weatherSource.weatherId)
                        }

                        // The next three finds each match their own decoded time and fill one row
                        // each; a time with no entry leaves its row unfilled.
                        tomorrowList.find { item ->
                            item.datetime.substring(11, 16) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }?.let { it ->
                            val weatherSource = findWeatherSource(it.skycon)
                            setTextViewText(2131362850, extractTime(it.datetime))
                            setTextViewText(2131362822, formatTemperatureWithUnit(it.temperature))
                            setImageViewResource(2131362222, weatherSource.weatherId)
                        }

                        tomorrowList.find { item ->
                            item.datetime.substring(11, 16) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }?.let { it ->
                            val weatherSource = findWeatherSource(it.skycon)
                            setTextViewText(2131362851, extractTime(it.datetime))
                            setTextViewText(2131362823, formatTemperatureWithUnit(it.temperature))
                            setImageViewResource(2131362223, weatherSource.weatherId)
                        }

                        tomorrowList.find { item ->
                            item.datetime.substring(11, 16) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }?.let { it ->
                            val weatherSource = findWeatherSource(it.skycon)
                            setTextViewText(2131362852, extractTime(it.datetime))
                            setTextViewText(2131362824, formatTemperatureWithUnit(it.temperature))
                            setImageViewResource(2131362224, weatherSource.weatherId)
                        }
                    } else {
                        setTextViewText(2131362895, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        // By day, entry 0 fills the large block and entries 1 to 4 fill the four
                        // rows; getOrNull skips any slot past the end of the list.
                        childList.getOrNull(0)?.let {
                            val weatherSource = findWeatherSource(it.skycon)
                            setImageViewResource(2131362759, weatherSource.weatherId)
                            setTextViewText(2131362094, formatTemperatureWithUnit(it.temperature))
                            setTextViewText(2131362912, "${it.probability}%")
                            setTextViewText(2131362938, formatWindSpeed(it.windSpeed) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }

                        childList.getOrNull(1)?.let {
                            val weatherSource = findWeatherSource(it.skycon)
                            setImageViewResource(2131362221, weatherSource.weatherId)
                            setTextViewText(2131362849, extractTime(it.datetime))
                            setTextViewText(2131362821, formatTemperatureWithUnit(it.temperature))
                        }

                        childList.getOrNull(2)?.let {
                            val weatherSource = findWeatherSource(it.skycon)
                            setImageViewResource(2131362222, weatherSource.weatherId)
                            setTextViewText(2131362850, extractTime(it.datetime))
                            setTextViewText(2131362822, formatTemperatureWithUnit(it.temperature))
                        }

                        childList.getOrNull(3)?.let {
                            val weatherSource = findWeatherSource(it.skycon)
                            setImageViewResource(2131362223, weatherSource.weatherId)
                            setTextViewText(2131362851, extractTime(it.datetime))
                            setTextViewText(2131362823, formatTemperatureWithUnit(it.temperature))
                        }

                        childList.getOrNull(4)?.let {
                            val weatherSource = findWeatherSource(it.skycon)
                            setImageViewResource(2131362224, weatherSource.weatherId)
                            setTextViewText(2131362852, extractTime(it.datetime))
                            setTextViewText(2131362824, formatTemperatureWithUnit(it.temperature))
                        }
                    }
                } catch (e: Throwable) {
                    // Views stay partly filled when the data does not fit.
                }
            }
        } else {
            RemoteViews(WeatherSettings.app.packageName, 2131558687).apply {
                setOnClickPendingIntent(R.id.item, pendingIntent)

                if (isDaytime()) {
                    try {
                        childList.getOrNull(0)?.let {
                            setImageViewResource(2131362759, findWeatherSource(it.skycon).weatherId)
                            setTextViewText(2131362912, "${it.probability}%")
                        }

                        // subList(1, 5) is a view of entries 1 to 4. With fewer than five entries
                        // it throws, and the catch leaves the time and temperature text unset.
                        val selectedList = childList.subList(1, 5)
                        setTextViewText(R.id.date,
                            StringBuilder().apply {
                                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                append(selectedList.firstOrNull()?.datetime?.let { extractTime(it) })
                                append('~')
                                append(selectedList.lastOrNull()?.datetime?.let { extractTime(it) })
                            }.toString()
                        )

                        // Sorted so that first and last hold the lowest and highest temperature.
                        selectedList.sortBy { it.temperature }

                        // sortBy on the sublist view reorders childList itself, which is why
                        // dispatchPop passes a copy. Example: temperatures 22, 19, 25, 21 sort to
                        // 19, 21, 22, 25, which gives the lowest without a unit, a dash, then the
                        // highest with a unit.
                        setTextViewText(2131362820,
                            StringBuilder().apply {
                                append(selectedList.firstOrNull()?.let { formatTemperature(it.temperature, false) })
                                append('-')
                                append(selectedList.lastOrNull()?.let { formatTemperatureWithUnit(it.temperature) })
                            }.toString()
                        )
                    } catch (e: Throwable) {
                        // Views stay partly filled when the data does not fit.
                    }
                } else {
                    try {
                        val tomorrowDate = getTomorrowDate()
                        val tomorrowList = childList.filter {
                            it.datetime.substring(5, 10) == tomorrowDate
                        }
                        // indexOfFirst returns -1 when no entry has the decoded start time.
                        // getOrNull(-1) then skips the icon, and the subList call below throws
                        // into the catch.
                        val firstSlotIndex = tomorrowList.indexOfFirst {
                            it.datetime.substring(11, 16) == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }

                        tomorrowList.getOrNull(firstSlotIndex)?.let {
                            val weatherSource = findWeatherSource(it.skycon)
                            setImageViewResource(2131362759, weatherSource.weatherId)
                            setTextViewText(2131362912, "${it.probability}%")
                        }

                        val sortedList = tomorrowList.toMutableList()
                        val startIndex = firstSlotIndex
                        // The range covers four entries from the start slot. Fewer than four
                        // entries from there also throw into the catch.
                        val selectedList = sortedList.subList(startIndex, startIndex + 4)

                        setTextViewText(R.id.date,
                            StringBuilder().apply {
                                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                append(selectedList.firstOrNull()?.datetime?.let { extractTime(it) })
                                append('~')
                                append(selectedList.lastOrNull()?.datetime?.let { extractTime(it) })
                            }.toString()
                        )

                        // Sorted so that first and last hold the lowest and highest temperature.
                        selectedList.sortBy { it.temperature }

                        // sortedList is a fresh copy made by toMutableList, so this sort changes
                        // neither tomorrowList nor childList.
                        setTextViewText(2131362820,
                            StringBuilder().apply {
                                append(selectedList.firstOrNull()?.let { formatTemperature(it.temperature, false) })
                                append('-')
                                append(selectedList.lastOrNull()?.let { formatTemperatureWithUnit(it.temperature) })
                            }.toString()
                        )
                    } catch (e: Throwable) {
                        // Views stay partly filled when the data does not fit.
                    }
                }
            }
        }
    }
}
