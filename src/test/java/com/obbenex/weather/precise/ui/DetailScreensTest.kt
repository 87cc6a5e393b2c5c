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
import com.google.gson.JsonParser
import com.obbenex.weather.precise.R
import com.obbenex.weather.precise.entity.Daily
import com.obbenex.weather.precise.entity.Hourly
import com.obbenex.weather.precise.entity.Location
import com.obbenex.weather.precise.entity.WeatherLocation
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
        @BeforeClass @JvmStatic fun up() { server = StandInServer.start(0) }
        @AfterClass @JvmStatic fun down() = server.stop()
    }

    private val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private fun fetched(id: String, name: String, lon: String, lat: String): WeatherLocation {
        val body = URL(server.baseUrl() + "v2.6/T/$lon,$lat/weather?dailysteps=15&hourlysteps=72&lang=&unit=").readText()
        val result = JsonParser.parseString(body).asJsonObject["result"].asJsonObject
        return WeatherLocation(Location(id, name, lat = lat, lon = lon),
            JsonHelper.fromJson(result["hourly"].toString(), Hourly::class.java),
            JsonHelper.fromJson(result["daily"].toString(), Daily::class.java))
    }

    @Before fun locations() {
        WeatherSettings.locations = mutableListOf(fetched("1", "Oslo", "10.75", "59.91"),
            fetched("2", "Singapore", "103.82", "1.35"), WeatherLocation(Location("3", "Nowhere")))
    }

    private fun <A : Activity> open(type: Class<A>, index: Int): A =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, index)).setup().get()

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.row(i: Int): List<String> {
        val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = a.createViewHolder(this, a.getItemViewType(i))
        a.bindViewHolder(holder, i)
        return texts(holder.itemView)
    }

    @Test fun dailyShowsTheLocationsFifteenDays() {
        val shown = (0..1).map { i ->
            val loc = WeatherSettings.locations[i]
            val days = loc.daily!!.dailyDetailList
            val list = open(DailyDetailActivity::class.java, i).binding.recyclerView
            assertEquals(days.size, list.adapter!!.itemCount)
            val row = list.row(0)
            assertTrue(loc.location.commonName in row)
            assertTrue("${formatTemperature(days[0].min, true)}~${formatTemperature(days[0].max, true)}" in row)
            row
        }
        assertNotEquals(shown[0], shown[1])
        assertEquals(0, open(DailyDetailActivity::class.java, 2).binding.recyclerView.adapter!!.itemCount)
    }

    @Test fun hourlyShowsTheLocationsHours() {
        for (i in 0..1) {
            val hours = WeatherSettings.locations[i].hourly!!.hourDetailList
            val list = open(HourlyDetailActivity::class.java, i).binding.recyclerView
            assertEquals(hours.size, list.adapter!!.itemCount)
            assertTrue(formatTemperature(hours[0].temperature, true) in list.row(0))
        }
        assertEquals(0, open(HourlyDetailActivity::class.java, 2).binding.recyclerView.adapter!!.itemCount)
    }

    @Test fun rainfallShowsTwelveHoursOfProbabilityAndAmount() {
        for (i in 0..1) {
            val hours = WeatherSettings.locations[i].hourly!!.hourDetailList.take(12)
            val b = open(RainfallDetailsActivity::class.java, i).binding
            assertEquals(hours.size, b.primaryList.adapter!!.itemCount)
            assertTrue("${hours[0].probability}%" in b.primaryList.row(0))
            assertEquals(hours.size, b.secondaryList.adapter!!.itemCount)
        }
        val empty = open(RainfallDetailsActivity::class.java, 2).binding
        assertEquals(0, empty.primaryList.adapter!!.itemCount)
        assertNull(empty.secondaryList.adapter)
    }

    @Test fun alarmsListTheWeeksWarnings() {
        for (i in 0..2) {
            val list = open(AlarmActivity::class.java, i).binding.recyclerView
            repeat(100) { if (list.adapter == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
            val alarms = WeatherSettings.locations[i].daily?.weekAlarmInfo
            if (alarms == null) assertNull(list.adapter) else {
                assertEquals(alarms.size, list.adapter!!.itemCount)
                alarms.firstOrNull()?.let { assertTrue(it.title in list.row(0)) }
            }
        }
    }

    @Test fun dayDetailsTabsAreTodayAndTomorrow() {
        val loc = WeatherSettings.locations[1]
        val b = open(DayDetailsActivity::class.java, 1).binding
        val today = loc.daily!!.findCurIndex()
        assertEquals(loc.location.commonName, b.title.text.toString())
        val tab = { i: Int -> b.tabLayout.getTabAt(i)!!.text.toString() }
        val label = { res: Int, day: Int -> RuntimeEnvironment.getApplication().getString(res) + "\n" + loc.daily!!.temperature!![day].date.substring(5, 10) }
        assertEquals(label(R.string.label_today, today), tab(0))
        assertEquals(label(R.string.tomorrow, today + 1), tab(1))
        assertEquals("Nowhere", open(DayDetailsActivity::class.java, 2).binding.title.text.toString())
    }
}
