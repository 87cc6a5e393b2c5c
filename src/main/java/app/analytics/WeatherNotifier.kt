/*
 * Builds the ongoing current-weather notification from the default location's hourly data and
 * posts it under a fixed id. With a default location, hourly data and a notification item, a
 * custom RemoteViews layout shows background, icon, temperature, description and range and opens
 * StartActivity on tap; otherwise a plain title and text are used. Both paths then get the same
 * priority, category, group and alert settings, and the built Notification is returned either way.
 */
package app.analytics

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.nav.App
import app.nav.findWeatherSource
import app.nav.getPendingIntentFlags
import app.nav.getRandomRequestCode
import app.nav.getStringSafe
import app.nav.getTemperatureUnit
import app.nav.isAndroid12OrLater
import strings.StringDecoder
import com.obbenex.weather.precise.entity.WeatherSource
import com.obbenex.weather.precise.ui.StartActivity
import com.obbenex.weather.precise.R

        object WeatherNotifier : NotificationChannelBase() {

    /** Builds and posts the ongoing current-weather notification (id 1010). */
    @SuppressLint("MissingPermission")
    fun buildNotification(): Notification {
        // Runs the base-class channel setup before channelId is used by either builder.
        createChannel()
        var builder: NotificationCompat.Builder
        // First location flagged isDefault; with none, or without hourly data or a notification
        // item, the plain fallback branch is used.
        val weatherLocation =
            App.WeatherSettings.locations.firstOrNull { it.location.isDefault }
        val weather =
            weatherLocation?.hourly
        val notificationItem = weather?.notificationItem
        var remoteViews: RemoteViews? = null
        if (weatherLocation != null
                        && weather != null
                        && notificationItem != null) {
            // skyValue selects the WeatherSource that supplies the background, icon and
            // description resources.
            val weatherSource: WeatherSource =
                findWeatherSource(notificationItem.skyValue)
            remoteViews = RemoteViews(
                App.WeatherSettings.app.packageName, R.layout.notification_layout
            )
            val intent =
                Intent(App.WeatherSettings.app, StartActivity::class.java)
            // NEW_TASK is required to start an activity from the application context; CLEAR_TASK
            // makes StartActivity the root of a fresh task.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            // PendingIntents with equal intent and request code are treated as one, so the code
            // from getRandomRequestCode decides whether an earlier one is reused.
            val pendingIntent =
                PendingIntent.getActivity(
                    App.WeatherSettings.app,
                    getRandomRequestCode(),
                    intent,
                    getPendingIntentFlags()
                )
                        remoteViews.setOnClickPendingIntent(R.id.item, pendingIntent)

                        remoteViews.setImageViewResource(R.id.weather_back, weatherSource.noticeBgId)

                        remoteViews.setImageViewResource(R.id.sky_status_iv, weatherSource.weatherId)

                        // For tempVale 23 the text is "23" followed by getTemperatureUnit().
                        remoteViews.setTextViewText(
                R.id.cur_temp_tv,
                notificationItem.tempVale.toString() + getTemperatureUnit()
            )
                        remoteViews.setTextViewText(R.id.city_tips_tv, getStringSafe(weatherSource.descriptionId))

                        // For minValue 18 and maxValue 27 this is the decoded prefix, then
                        // "18~27", then the unit.
                        remoteViews.setTextViewText(
                R.id.temp_range_tv,
                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${notificationItem.minValue}~${notificationItem.maxValue}${getTemperatureUnit()}"
            )
            // The same views serve as both collapsed and heads-up content.
            builder = NotificationCompat.Builder(
                App.WeatherSettings.app, channelId
            )
                                .setSmallIcon(R.drawable.logo_mian)

                                .setCustomContentView(remoteViews)
                .setCustomHeadsUpContentView(remoteViews)

        } else {
            builder =
                NotificationCompat.Builder(
                    App.WeatherSettings.app,
                    channelId
                )
                                .setSmallIcon(R.drawable.logo_mian)
                                .setContentTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .setContentText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        }
                // Applied to both branches: the notification is ongoing, and only-alert-once with
                // no sound makes later posts under the same id update quietly.
                builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)

            .setCategory(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            .setGroupSummary(false)

            .setGroup(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            .setOngoing(true)

            .setOnlyAlertOnce(true)

            .setSound(null)
        // Adds the system header and frame around custom views, and is set only from Android 12
        // on.
        if (isAndroid12OrLater()) {
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        }
        val notify: Notification = builder.build()
        // Posting failures are ignored
        runCatching {
            // The fixed id 1010 makes each call replace the previous notification, so repeated
            // calls from NewsCollector refresh one entry instead of adding more.
            NotificationManagerCompat.from(App.WeatherSettings.app)
                .notify(1010, notify)
        }
        // Returned even when posting threw.
        return notify
    }

    /** The notifier itself (callers write WeatherNotifier.instance). */
    val instance: WeatherNotifier get() = this
}
