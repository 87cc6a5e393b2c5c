/*
 * Builds RemoteViews for four home-screen weather widget layouts and pushes them through
 * AppWidgetManager. updateAllWidgets asks for the placed instance ids of each of the four provider
 * classes and hands each id to the matching update method. Each update method reads the first
 * saved location's hourly widget data from WeatherSettings; if there is none it asks the app view
 * model to refresh and leaves the widget as it was. Otherwise it fills the icon, text and
 * temperature views and calls updateAppWidget. createPendingIntent gives every widget a tap target
 * that opens StartActivity with a widget number from 1 to 4 and an optional link.
 */
package widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import app.nav.CoroutineScopes
import app.nav.ViewUtils
import app.nav.WeatherSettings
import app.nav.findWeatherSource
import app.nav.getAppViewModel
import app.nav.getPendingIntentFlags
import app.nav.getRandomRequestCode
import app.nav.getStringSafe
import app.nav.getTemperatureUnit
import app.nav.formatFullDate
import com.bumptech.glide.Glide
import com.obbenex.weather.precise.R
import com.obbenex.weather.precise.ui.StartActivity
import com.obbenex.weather.precise.widgets.WeatherModeAWidget
import com.obbenex.weather.precise.widgets.WeatherModeBWidget
import com.obbenex.weather.precise.widgets.WeatherModeCWidget
import com.obbenex.weather.precise.widgets.WeatherModeDWidget
import logging.logError
import helper.ActConfHelper
import strings.StringDecoder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; all data comes from WeatherSettings, so every widget type shows the
 * same location.
 */
object WidgetManager {
    /**
     * update all widgets
     */
    fun updateAllWidgets(context: Context, appWidgetManager: AppWidgetManager) {
        // Each provider type has its own try, so an exception for one type (from getAppWidgetIds
        // or from an update method) does not stop the other types from updating.
        try {
            val widgetProviderComponentName =
                ComponentName(context, WeatherModeAWidget::class.java)
            // Returns the ids of all placed instances of this provider. An empty array makes the
            // loop do nothing, and the ?.let skips a null result.
            val appWidgetIds = appWidgetManager.getAppWidgetIds(widgetProviderComponentName)
            appWidgetIds?.let {
                for (appWidgetId in appWidgetIds) {
                    // When no widget data exists, each instance triggers its own refresh call, so
                    // three placed A widgets mean three refresh requests.
                    updateWidgetA(context, appWidgetManager, appWidgetId)
                }
            }
        } catch (e: Throwable) {
            logError(e)
        }
        try {
            val widgetProviderComponentName =
                ComponentName(context, WeatherModeBWidget::class.java)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(widgetProviderComponentName)
            appWidgetIds?.let {
                for (appWidgetId in appWidgetIds) {
                    updateWidgetB(context, appWidgetManager, appWidgetId)
                }
            }
        } catch (e: Throwable) {
            logError(e)
        }
        try {
            val widgetProviderComponentName =
                ComponentName(context, WeatherModeCWidget::class.java)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(widgetProviderComponentName)
            appWidgetIds?.let {
                for (appWidgetId in appWidgetIds) {
                    updateAppWidgetC(context, appWidgetManager, appWidgetId)
                }
            }
        } catch (e: Throwable) {
            logError(e)
        }
        try {
            val widgetProviderComponentName =
                ComponentName(context, WeatherModeDWidget::class.java)
            val appWidgetIds = appWidgetManager.getAppWidgetIds(widgetProviderComponentName)
            appWidgetIds?.let {
                for (appWidgetId in appWidgetIds) {
                    updateWidgetD(context, appWidgetManager, appWidgetId)
                }
            }
        } catch (e: Throwable) {
            logError(e)
        }
    }

    /**
     * Returns at once and does the work later on CoroutineScopes.defaultScope, because the news
     * image below is loaded with a blocking Glide call.
     */
    fun updateAppWidgetC(context: Context, appWidgetManager: AppWidgetManager, id: Int) {
        CoroutineScopes.defaultScope.launch {
            // Only the first location is used; with an empty list, or with no hourly data,
            // widgetInfo is null.
            val tempLocation = ActConfHelper.firstOrNull(WeatherSettings.locations)
            val widgetInfo = tempLocation?.hourly?.widgetInfos
            // No RemoteViews is pushed on this path, so the widget keeps its previous content
            // until a later update finds data.
            if (widgetInfo == null) {
                getAppViewModel().refresh()
                return@launch
            }
            val remoteViews = RemoteViews(context.packageName, R.layout.widget_weather_c)
            // The settings icon opens StartActivity with widget number 4 and no link.
            remoteViews.setOnClickPendingIntent(
                R.id.iv_setting,
                createPendingIntent(4, null)
            )
            try {
                // 天气
                val weatherIcon = findWeatherSource(widgetInfo.skycon)
                remoteViews.setImageViewResource(R.id.iv_weather_icon, weatherIcon.weatherId)
                remoteViews.setTextViewText(
                    R.id.tv_weather_name,
                    getStringSafe(weatherIcon.descriptionId)
                )
                // Joins the location (or a StringDecoder fallback), a newline, the characters at
                // indices 5 to 9 of the date after a StringDecoder replace, a space and
                // formatFullDate. A date shorter than ten characters throws in substring; the
                // catch below then leaves the temperature view unset, while the icon and name are
                // already filled.
                remoteViews.setTextViewText(
                    R.id.tv_location_date,
                    (widgetInfo.location
                        ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) + "\n" +
                            widgetInfo.date.substring(5, 10)
                                .replace(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                ) +
                            " " + formatFullDate(widgetInfo.date)
                )
                // The whole-number text of tempVale is followed directly by whatever unit
                // getTemperatureUnit returns.
                remoteViews.setTextViewText(
                    R.id.tv_temp,
                    widgetInfo.tempVale.toString() + getTemperatureUnit()
                )
            } catch (e: Throwable) {
                logError(e)
            }
            // Kept in a separate try from the weather block, so a failed news load still lets the
            // weather views reach the widget.
            try {
                // 头条
                val newsList = WeatherSettings.newsList
                // A random item is picked on every update. An empty list gives null: the click
                // target is still set without a link, and the image and title keep their layout
                // defaults.
                val news = ActConfHelper.randomOrNull(newsList)
                // Tapping the news area opens StartActivity with widget number 4 and the news link
                // as an extra when one exists.
                remoteViews.setOnClickPendingIntent(
                    R.id.ll_news,
                    createPendingIntent(4, news?.link)
                )
                if (news != null) {
                    // 50 dp converted to pixels for the current density. The image is
                    // center-cropped to that square, and RoundedCorners applies a 5 pixel radius.
                    val size = ViewUtils.dpToPxInt(WeatherSettings.app, 50)
                    // submit().get() blocks this coroutine's thread until Glide finishes. A load
                    // failure throws, so the catch below also skips setting the title.
                    val data =
                        Glide.with(WeatherSettings.app)
                            .load(
                                news.imgUrl
                            ).centerCrop()
                                .override(
                                    size,
                                    size
                                )
                                .transform(
                                    RoundedCorners(
                                        5
                                    )
                                )
                                .dontAnimate().submit().get() as Drawable
                    remoteViews.setImageViewBitmap(R.id.iv_news, data.toBitmap())
                    // Html.fromHtml renders any markup in the title; a null title becomes empty
                    // text.
                    remoteViews.setTextViewText(
                        R.id.tv_news_title,
                        Html.fromHtml(news.title ?: "")
                    )
                }
            } catch (e: Throwable) {
                logError(e)
            }
            // Runs even if either block threw, so the widget can receive partly filled views.
            appWidgetManager.updateAppWidget(id, remoteViews)
        }
    }

    /**
     * Runs on the caller's thread, unlike variant C. Besides the current temperature it shows a
     * min to max range.
     */
    fun updateWidgetB(context: Context, appWidgetManager: AppWidgetManager, id: Int) {
        val tempLocation =
            ActConfHelper.firstOrNull(WeatherSettings.locations)
        val widgetInfo = tempLocation?.hourly?.widgetInfos
        if (widgetInfo == null) {
            getAppViewModel().refresh()
            return
        }
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_weather_b)
        // Widget number 2 tells StartActivity the tap came from this layout.
        remoteViews.setOnClickPendingIntent(
            R.id.iv_setting,
            createPendingIntent(2, null)
        )
        try {
            // 天气
            val weatherIcon = findWeatherSource(widgetInfo.skycon)
            remoteViews.setImageViewResource(R.id.iv_weather_icon, weatherIcon.weatherId)
            remoteViews.setTextViewText(
                R.id.tv_weather_name,
                getStringSafe(weatherIcon.descriptionId)
            )
            // Same text as variant C, but the location and date sit on one line, joined by spaces
            // instead of a newline.
            remoteViews.setTextViewText(
                R.id.tv_location,
                (widgetInfo.location
                    ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) + " " + widgetInfo.date.substring(5, 10)
                    .replace(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ) + " " + formatFullDate(widgetInfo.date)
            )
            remoteViews.setTextViewText(
                R.id.tv_temp,
                widgetInfo.tempVale.toString() + getTemperatureUnit()
            )
            // For example, minValue 12 and maxValue 20 give "12~20" followed by the unit.
            remoteViews.setTextViewText(
                R.id.tv_temp_decoration,
                widgetInfo.minValue.toString() + "~" + widgetInfo.maxValue + getTemperatureUnit()
            )
        } catch (e: Throwable) {
            logError(e)
        }
        appWidgetManager.updateAppWidget(id, remoteViews)
    }

    /**
     * Variant A puts the location and the date in separate text views and tags its settings tap
     * with widget number 1.
     */
    fun updateWidgetA(context: Context, appWidgetManager: AppWidgetManager, id: Int) {
        val tempLocation =
            ActConfHelper.firstOrNull(WeatherSettings.locations)
        val widgetInfo = tempLocation?.hourly?.widgetInfos
        if (widgetInfo == null) {
            getAppViewModel().refresh()
            return
        }
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_weather_a)
        remoteViews.setOnClickPendingIntent(
            R.id.iv_setting,
            createPendingIntent(1, null)
        )
        try {
            // 天气
            val weatherIcon = findWeatherSource(widgetInfo.skycon)
            remoteViews.setImageViewResource(R.id.iv_weather_icon, weatherIcon.weatherId)
            remoteViews.setTextViewText(
                R.id.tv_weather_name,
                getStringSafe(weatherIcon.descriptionId)
            )
            // Only the location goes here; the date text is set separately below.
            remoteViews.setTextViewText(
                R.id.tv_location,
                widgetInfo.location ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            remoteViews.setTextViewText(
                R.id.tv_date_info,
                widgetInfo.date.substring(5, 10)
                    .replace(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ) + " " + formatFullDate(widgetInfo.date)
            )
            remoteViews.setTextViewText(
                R.id.tv_temp,
                widgetInfo.tempVale.toString() + getTemperatureUnit()
            )
        } catch (e: Throwable) {
            logError(e)
        }
        appWidgetManager.updateAppWidget(id, remoteViews)
    }

    /**
     * Variant D shows only the icon, date and temperature, with no weather name or location, and
     * uses widget number 3.
     */
    fun updateWidgetD(context: Context, appWidgetManager: AppWidgetManager, id: Int) {
        val tempLocation =
            ActConfHelper.firstOrNull(WeatherSettings.locations)
        val widgetInfo = tempLocation?.hourly?.widgetInfos
        if (widgetInfo == null) {
            getAppViewModel().refresh()
            return
        }
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_weather_d)
        remoteViews.setOnClickPendingIntent(
            R.id.iv_setting,
            createPendingIntent(3, null)
        )
        try {
            // 天气
            val weatherIcon = findWeatherSource(widgetInfo.skycon)
            remoteViews.setImageViewResource(R.id.iv_weather_icon, weatherIcon.weatherId)
            remoteViews.setTextViewText(
                R.id.tv_date_info,
                widgetInfo.date.substring(5, 10)
                    .replace(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ) + " " + formatFullDate(widgetInfo.date)
            )
            remoteViews.setTextViewText(
                R.id.tv_temp,
                widgetInfo.tempVale.toString() + getTemperatureUnit()
            )
        } catch (e: Throwable) {
            logError(e)
        }
        appWidgetManager.updateAppWidget(id, remoteViews)
    }

    /**
     * The id parameter is the widget layout number (1 to 4), not an app widget id. The first two
     * extras are stored under StringDecoder keys.
     */
    fun createPendingIntent(id: Int, stringExtra: String?): PendingIntent {
        val intent = Intent(WeatherSettings.app, StartActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), id)
        // NEW_TASK is required because the intent starts from the application context rather than
        // an activity; CLEAR_TASK makes the launch replace any existing task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The link extra is added only when a link was passed, so the settings taps carry no link.
        if (stringExtra != null) {
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), stringExtra)
        }
        // Android treats PendingIntents as the same when their request codes match and their
        // intents differ only in extras. A fresh code from getRandomRequestCode keeps each
        // widget's extras separate.
        val pedingIntent =
            PendingIntent.getActivity(
                WeatherSettings.app,
                getRandomRequestCode(),
                intent,
                getPendingIntentFlags()
            )
        return pedingIntent
    }
}
