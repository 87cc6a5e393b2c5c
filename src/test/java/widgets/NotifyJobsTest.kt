/*
 * Robolectric tests of what the app shows once the default city's forecast arrives, plus its pop
 * notifications. Before each test a fresh app is built around a new default WeatherLocation kept
 * in place. Forecast tests pump the main looper through await until place.hourly is set and the
 * views have text. They then compare the views with current(), which reads that same forecast, so
 * no fixed temperature is assumed.
 */
package widgets

import analytics.PopNotifier
import app.analytics.PopupManager
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.app.NotificationCompat
import app.nav.WeatherSettings
import app.nav.findWeatherSource
import app.nav.getAppViewModel
import app.nav.getTemperatureUnit
import com.obbenex.weather.precise.R
import com.obbenex.weather.precise.base.CoreService
import com.obbenex.weather.precise.entity.PopType
import com.obbenex.weather.precise.entity.TimeDataSet
import com.obbenex.weather.precise.entity.WeatherLocation
import com.obbenex.weather.precise.ui.ScreenKit
import com.obbenex.weather.precise.ui.StartActivity
import com.obbenex.weather.precise.widgets.WeatherModeAWidget
import com.obbenex.weather.precise.widgets.WeatherModeBWidget
import com.obbenex.weather.precise.widgets.WeatherModeCWidget
import com.obbenex.weather.precise.widgets.WeatherModeDWidget
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Widgets and the ongoing notification after the default city's weather is fetched from the stand-in server, and a pop's tap. */
@RunWith(RobolectricTestRunner::class)
class NotifyJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() {
            ScreenKit.useServer()
        }
    }

    private val app get() = WeatherSettings.app
    /**
     * Set anew by defaultCity before every test; current() and the await conditions read its
     * hourly forecast.
     */
    private lateinit var place: WeatherLocation

    @Before fun defaultCity() {
        place = ScreenKit.city("1", isDefault = true)
        ScreenKit.freshApp(place)
    }

    /**
     * Tries up to 150 times, running queued main-looper work before each check and sleeping 100 ms
     * after a miss, about 15 seconds in all, then fails the test.
     */
    private fun await(done: () -> Boolean) {
        repeat(150) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(100) }
        fail("timed out")
    }

    /** What the fetched forecast says now: the temperature and the condition's name. */
    private fun current(): List<String> {
        // The !! throw if the forecast or its widget info is missing, so callers wait for
        // place.hourly first.
        val info = place.hourly!!.widgetInfos!!
        // The temperature is tempVale followed by the current unit; the condition is the app
        // string for the description id that findWeatherSource gives for skycon.
        return listOf("${info.tempVale}${getTemperatureUnit()}", app.getString(findWeatherSource(info.skycon).descriptionId))
    }

    @Test fun eachWidgetShowsTheFetchedTemperatureAndCondition() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Without a forecast each widget asks for the default city's weather; the fetch redraws them all.
        val ids = listOf(WeatherModeAWidget::class.java to R.layout.widget_weather_a, WeatherModeBWidget::class.java to R.layout.widget_weather_b,
            WeatherModeCWidget::class.java to R.layout.widget_weather_c, WeatherModeDWidget::class.java to R.layout.widget_weather_d)
            .map { (provider, layout) -> widgets.createWidget(provider, layout) }
        val text = { id: Int, view: Int -> widgets.getViewFor(id).findViewById<TextView>(view).text.toString() }
        // Waiting for every widget's temperature, not just the forecast, covers a redraw that
        // lands after the fetch.
        await { place.hourly != null && ids.all { text(it, R.id.tv_temp).isNotEmpty() } }
        for (id in ids) assertEquals(current()[0], text(id, R.id.tv_temp))
        for (id in ids.dropLast(1)) assertEquals(current()[1], text(id, R.id.tv_weather_name)) // widget D shows no condition
    }

    @Test fun ongoingNotificationShowsTheCurrentWeather() {
        val service = Robolectric.buildService(CoreService::class.java).create().get()
        // Creating the service already puts it in the foreground under id 1010; after the refresh
        // the test waits for that id to carry a content view.
        assertEquals(1010, shadowOf(service).lastForegroundNotificationId)
        getAppViewModel().refresh()
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        await { place.hourly != null && manager.getNotification(1010)?.contentView != null }
        // The RemoteViews are inflated into a throwaway FrameLayout so their text views can be
        // read.
        val view = manager.getNotification(1010).contentView.apply(app, FrameLayout(app))
        assertEquals(current(), listOf(R.id.cur_temp_tv, R.id.city_tips_tv).map { view.findViewById<TextView>(it).text.toString() })
    }

    @Test fun popsRotateThroughEveryType() {
        // typeIndex is shared static state, reset so the rotation starts from a known point; with
        // one call per PopType, an equal set means each type came up exactly once.
        PopupManager.typeIndex = 0
        assertEquals(PopType.values().toSet(), List(PopType.values().size) { PopupManager.nextType() }.toSet())
    }

    @Test fun popTapOpensStartActivityWithItsTarget() {
        val builder = NotificationCompat.Builder(app, "pop").setSmallIcon(R.drawable.ic_notify_small)
        assertTrue(PopNotifier.dispatchPop(PopType.TASK, builder))
        val pop = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(PopType.TASK.notificationId)
        // The click goes through the view inflated from the pop's RemoteViews; the activity it
        // starts is read back from the shadow application.
        pop.contentView.apply(app, FrameLayout(app)).findViewById<View>(R.id.item).performClick()
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(StartActivity::class.java.name, tap.component!!.className)
        // The pop type and the target share one (hidden) extra key: the target, written last, is what arrives.
        assertTrue(tap.extras!!.keySet().map { tap.extras!!.get(it) }.single() in TimeDataSet.values().map { it.viewType })
    }
}
