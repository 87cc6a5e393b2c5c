package widgets

import analytics.PopNotifier
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.app.NotificationCompat
import app.nav.WeatherSettings
import app.nav.getTemperatureUnit
import app.nav.getTemperatureValue
import com.obbenex.weather.precise.R
import com.obbenex.weather.precise.base.CoreService
import com.obbenex.weather.precise.entity.Hourly
import com.obbenex.weather.precise.entity.Location
import com.obbenex.weather.precise.entity.PopType
import com.obbenex.weather.precise.entity.SkyConH
import com.obbenex.weather.precise.entity.TemperatureH
import com.obbenex.weather.precise.entity.ViewType
import com.obbenex.weather.precise.entity.WeatherLocation
import com.obbenex.weather.precise.ui.StartActivity
import com.obbenex.weather.precise.widgets.WeatherModeAWidget
import com.obbenex.weather.precise.widgets.WeatherModeBWidget
import com.obbenex.weather.precise.widgets.WeatherModeCWidget
import com.obbenex.weather.precise.widgets.WeatherModeDWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Widgets, the ongoing notification and a pop, drawn from a location whose hourly forecast is filled in. */
@RunWith(RobolectricTestRunner::class)
class NotifyJobsTest {
    private val app get() = WeatherSettings.app
    private val temp get() = "${getTemperatureValue(21.0)}${getTemperatureUnit()}"
    private val sky get() = app.getString(R.string.sky_cloudy)

    @Before
    fun fillLocation() {
        val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:00", Locale.US)
        val hours = (0 until 3).map { fmt.format(Date(System.currentTimeMillis() + it * 3_600_000L)) }
        val hourly = Hourly("ok", "", hours.map { TemperatureH(it, 21.0) }, hours.map { SkyConH(it, "CLOUDY") },
            null, null, null, null, null, null, null)
        WeatherSettings.locations = mutableListOf(WeatherLocation(Location("1", name = "Testville", isDefault = true), hourly))
    }

    private fun text(view: () -> View, id: Int): String {
        repeat(50) { // widget C draws in a coroutine
            shadowOf(Looper.getMainLooper()).idle()
            val t = view().findViewById<TextView>(id).text.toString()
            if (t.isNotEmpty()) return t
            Thread.sleep(100)
        }
        return ""
    }

    @Test
    fun eachWidgetShowsTemperatureAndCondition() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        listOf(WeatherModeAWidget::class.java to R.layout.widget_weather_a, WeatherModeBWidget::class.java to R.layout.widget_weather_b,
            WeatherModeCWidget::class.java to R.layout.widget_weather_c, WeatherModeDWidget::class.java to R.layout.widget_weather_d)
            .forEach { (provider, layout) ->
                val id = widgets.createWidget(provider, layout)
                assertEquals(provider.simpleName, temp, text({ widgets.getViewFor(id) }, R.id.tv_temp))
                if (provider != WeatherModeDWidget::class.java) {
                    assertEquals(provider.simpleName, sky, text({ widgets.getViewFor(id) }, R.id.tv_weather_name))
                }
            }
    }

    @Test
    fun ongoingNotificationShowsCurrentWeather() {
        val service = Robolectric.buildService(CoreService::class.java).create().get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(1010, shadowOf(service).lastForegroundNotificationId)
        val view = notification.contentView.apply(app, FrameLayout(app))
        assertEquals(temp, view.findViewById<TextView>(R.id.cur_temp_tv).text.toString())
        assertEquals(sky, view.findViewById<TextView>(R.id.city_tips_tv).text.toString())
    }

    @Test
    fun popTapOpensStartActivityWithItsTarget() {
        val tap = shadowOf(PopNotifier.createActivityIntent(PopType.TODAY, ViewType.DAILY)).savedIntent
        assertEquals(StartActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.extras!!.keySet().any { tap.extras!!.get(it) == ViewType.DAILY })

        val builder = NotificationCompat.Builder(app, "pop").setSmallIcon(R.drawable.ic_notify_small)
        assertTrue(PopNotifier.dispatchPop(PopType.TASK, builder))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(shadowOf(manager).getNotification(PopType.TASK.notificationId))
    }
}
