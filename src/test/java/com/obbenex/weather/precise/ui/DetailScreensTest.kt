/*
 * Before each test, fetched downloads forecasts for two places from the class-wide StandInServer,
 * and freshApp installs them with a third location built from a bare Location, at indexes 0, 1 and
 * 2. open starts a detail activity with an index extra and idles the main looper, and the tests
 * then read WeatherSettings.locations to know what that index should show. Most tests compare the
 * first two locations with each other, which catches a screen that ignores the index, and then
 * open the third to see the screen without data.
 */
package com.obbenex.weather.precise.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.nav.WeatherSettings
import app.nav.formatTemperature
import app.ui.actions.DailyForecastItem
import com.google.gson.JsonParser
import com.obbenex.weather.precise.R
import com.obbenex.weather.precise.base.widget.PopupWindow
import com.obbenex.weather.precise.entity.Daily
import com.obbenex.weather.precise.entity.Hourly
import com.obbenex.weather.precise.entity.Location
import com.obbenex.weather.precise.entity.WeatherLocation
import nav.goToRadarActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import strings.StringDecoder
import util.JsonHelper
import java.net.URL

/** The detail screens opened for a location show that location's fetched values (Oslo vs Singapore), or what they show without data. */
@RunWith(RobolectricTestRunner::class)
class DetailScreensTest {
    companion object {
        private lateinit var server: StandInServer
        /**
         * One server serves every test in the class. It is started once before all of them and
         * stopped after the last.
         */
        @BeforeClass @JvmStatic fun up() { server = StandInServer.start(0) }
        @AfterClass @JvmStatic fun down() = server.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The stand-in's forecast for the place, read as the app reads the answer's hourly and daily parts. */
    private fun fetched(id: String, name: String, lon: String, lat: String): WeatherLocation {
        // The path puts longitude before latitude. The 15 daily steps asked for here are why the
        // daily screen expects 15 rows.
        val body = URL(server.baseUrl() + "v2.6/T/$lon,$lat/weather?dailysteps=15&hourlysteps=72&lang=&unit=").readText()
        // Only the result object's hourly and daily members are used. Each is turned back into
        // JSON text and parsed into the app's entity type by JsonHelper.
        val result = JsonParser.parseString(body).asJsonObject["result"].asJsonObject
        return WeatherLocation(Location(id, name, lat = lat, lon = lon),
            JsonHelper.fromJson(result["hourly"].toString(), Hourly::class.java),
            JsonHelper.fromJson(result["daily"].toString(), Daily::class.java))
    }

    /**
     * Runs before each test, so every test starts from the same three locations in the same order.
     */
    @Before fun locations() {
        ScreenKit.freshApp(fetched("1", "Oslo", "10.75", "59.91"), fetched("2", "Singapore", "103.82", "1.35"),
            WeatherLocation(Location("3", "Nowhere")))
    }

    /**
     * The location index travels as an int extra whose key is produced by StringDecoder.decode.
     */
    private fun <T : Activity> intent(type: Class<T>, index: Int) =
        Intent(app, type).putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), index)

    /**
     * Idling after the start lets work posted while the activity started run before the test reads
     * its views.
     */
    private fun <A : Activity> open(type: Class<A>, index: Int): A =
        ScreenKit.start(type, intent(type, index)).also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Hidden views and blank texts are kept, so a row's list keeps one entry per TextView in
     * layout order.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only rows the RecyclerView has bound have a view holder, so this throws NullPointerException
     * for a row that is not laid out.
     */
    private fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView

    @Test fun dailyShowsTheLocationsFifteenDays() {
        // For indexes 0 and 1, row 0 must contain the city's name and the first day's min~max
        // temperature. Each row is returned so the two can be compared.
        val shown = (0..1).map { i ->
            val loc = WeatherSettings.locations[i]
            val day = loc.daily!!.dailyDetailList[0]
            val list = open(DailyDetailActivity::class.java, i).binding.recyclerView
            assertEquals(15, list.adapter!!.itemCount)
            val row = texts(list.row(0))
            assertEquals(listOf(true, true), listOf(loc.location.commonName in row,
                "${formatTemperature(day.min, true)}~${formatTemperature(day.max, true)}" in row))
            row
        }
        assertNotEquals(shown[0], shown[1])
        // The third location has no daily data, so its list gets an adapter with zero rows.
        assertEquals(0, open(DailyDetailActivity::class.java, 2).binding.recyclerView.adapter!!.itemCount)
    }

    @Test fun hourlyShowsTheLocationsHoursAndTheirTips() {
        for (i in 0..1) {
            val hours = WeatherSettings.locations[i].hourly!!.hourDetailList
            val a = open(HourlyDetailActivity::class.java, i)
            val list = a.binding.recyclerView
            assertEquals(hours.size, list.adapter!!.itemCount)
            // label1 in row 0 must hold the first hour's temperature, formatted with the flag set
            // to true.
            assertEquals(formatTemperature(hours[0].temperature, true), list.row(0).findViewById<TextView>(R.id.label1).text.toString())
            list.row(0).findViewById<View>(R.id.row1).performClick()
            val decor = a.window.decorView as ViewGroup
            // Clicking row1 is expected to add a PopupWindow as the decor view's last child, and
            // its last text must be the hourly tip.
            val popup = decor.getChildAt(decor.childCount - 1) as PopupWindow
            assertEquals(app.getString(R.string.tip_hourly_card), texts(popup).last())
        }
        assertEquals(0, open(HourlyDetailActivity::class.java, 2).binding.recyclerView.adapter!!.itemCount)
    }

    @Test fun rainfallTakesTheNextTwelveHours() {
        // Shown, the probability rows stop the screen (PercentChart's Color.parseColor("")): it is created, not drawn.
        val b = Robolectric.buildActivity(RainfallDetailsActivity::class.java, intent(RainfallDetailsActivity::class.java, 1)).create().get().binding
        // For location 1 both lists hold exactly 12 rows.
        assertEquals(12, b.primaryList.adapter!!.itemCount)
        assertEquals(12, b.secondaryList.adapter!!.itemCount)
        val empty = open(RainfallDetailsActivity::class.java, 2).binding
        assertEquals(0, empty.primaryList.adapter!!.itemCount)
        // Without data the primary list still gets an empty adapter, while the secondary list gets
        // none.
        assertNull(empty.secondaryList.adapter)
    }

    @Test fun alarmsListTheWeeksWarnings() {
        val shown = (0..2).map { i ->
            val list = open(AlarmActivity::class.java, i).binding.recyclerView
            // The adapter may arrive only after background work. This polls up to 100 times, each
            // round a 20 ms sleep plus a second of looper time, and does nothing once an adapter
            // is set.
            repeat(100) { if (list.adapter == null) { Thread.sleep(20); ScreenKit.idleSeconds(1) } }
            val alarms = WeatherSettings.locations[i].daily?.weekAlarmInfo
            // A location without an alarm list must leave the list without an adapter. Otherwise
            // the row count matches, and row 0 shows exactly the first alarm's title, date and
            // content.
            if (alarms == null) assertNull(list.adapter) else {
                assertEquals(alarms.size, list.adapter!!.itemCount)
                alarms.firstOrNull()?.let { assertEquals(listOf(it.title, it.date, it.content), texts(list.row(0))) }
            }
            alarms
        }
        // Only the first two lists are compared, because the third can be null.
        assertNotEquals(shown[0], shown[1])
    }

    @Test fun dayDetailsTabsAreTodayAndTomorrow() {
        for (i in 0..1) {
            val loc = WeatherSettings.locations[i]
            val a = open(DayDetailsActivity::class.java, i)
            // findCurIndex gives today's position in the daily data, so the tabs and the page
            // follow it rather than position 0.
            val today = loc.daily!!.findCurIndex()
            assertEquals(loc.location.commonName, a.binding.title.text.toString())
            // A tab label is the day word, a newline, and the five characters of that day's date
            // string from index 5, since substring(5, 10) skips the first five.
            val label = { res: Int, day: Int -> app.getString(res) + "\n" + loc.daily!!.temperature!![day].date.substring(5, 10) }
            assertEquals(listOf(label(R.string.label_today, today), label(R.string.tomorrow, today + 1)),
                (0..1).map { a.binding.tabLayout.getTabAt(it)!!.text.toString() })
            val t = loc.daily!!.temperature!![today]
            val page = a.supportFragmentManager.fragments.filterIsInstance<DailyForecastItem>().first()
            // The first DailyForecastItem page must show today's range in its dewPoint view, with
            // the min formatted with false and the max with true.
            assertEquals(formatTemperature(t.min, false) + "~" + formatTemperature(t.max, true), page.requireBinding().dewPoint.text.toString())
        }
        // With no daily data the screen still opens and shows the location's name as its title.
        assertEquals("Nowhere", open(DayDetailsActivity::class.java, 2).binding.title.text.toString())
    }

    /**
     * goToRadarActivity runs on a host activity, and its started intent is replayed into
     * RadarActivity. radarView must have loaded the passed address unchanged.
     */
    @Test fun radarShowsThePageItsCallerPasses() {
        val host = ScreenKit.host()
        host.goToRadarActivity("https://radar.test/map?lat=59.91")
        val radar = ScreenKit.start(RadarActivity::class.java, shadowOf(host).nextStartedActivity)
        assertEquals("https://radar.test/map?lat=59.91", shadowOf(radar.binding.radarView).lastLoadedUrl)
    }
}
