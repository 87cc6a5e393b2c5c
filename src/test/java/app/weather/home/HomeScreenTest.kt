package app.weather.home

import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import app.nav.WeatherSettings
import app.nav.findWeatherSource
import app.nav.formatTemperature
import app.nav.getStringSafe
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obbenex.weather.precise.base.BaseApp
import com.obbenex.weather.precise.entity.Location
import com.obbenex.weather.precise.entity.SumResult
import com.obbenex.weather.precise.entity.WeatherLocation
import com.obbenex.weather.precise.ui.AddressManageActivity
import com.obbenex.weather.precise.ui.AlarmActivity
import com.obbenex.weather.precise.ui.DailyDetailActivity
import com.obbenex.weather.precise.ui.DayDetailsActivity
import com.obbenex.weather.precise.ui.HourlyDetailActivity
import com.obbenex.weather.precise.ui.LangActivity
import com.obbenex.weather.precise.ui.NewsActivity
import com.obbenex.weather.precise.ui.RadarActivity
import com.obbenex.weather.precise.ui.RainfallDetailsActivity
import com.obbenex.weather.precise.ui.SearchActivity
import com.obbenex.weather.precise.ui.UnitActivity
import com.obbenex.weather.precise.ui.WebViewActivity
import com.obbenex.weather.precise.ui.WidgetsActivity
import com.obbenex.weather.precise.ui.home.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import strings.StringDecoder
import java.net.URL

/** The home screen with two saved cities whose weather comes from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private lateinit var server: StandInServer
    private val hiddenKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private fun city(id: String, name: String, lon: String, lat: String): WeatherLocation {
        val json = URL(server.baseUrl() + "v2.6/KEY/$lon,$lat/weather?dailysteps=15&hourlysteps=72&lang=&unit=").readText()
        val sum = Gson().fromJson(JsonParser.parseString(json).asJsonObject["result"], SumResult::class.java)
        return WeatherLocation(Location(id, name, country = "X", lat = lat, lon = lon, isDefault = id == "1"), sum.hourly, sum.daily)
    }

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        System.setProperty("app.server.url", server.baseUrl())
        WeatherSettings.app = RuntimeEnvironment.getApplication() as BaseApp
        WeatherSettings.locations = mutableListOf(city("1", "Oslo", "10.75", "59.91"), city("2", "Singapore", "103.82", "1.35"))
    }

    @After
    fun tearDown() = server.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun pages(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<WeatherFragment>().sortedBy { it.cityIndex }

    @Test
    fun eachPageShowsItsCitysTemperatureAndCondition() {
        val main = home()
        val pages = pages(main)
        assertEquals(2, pages.size)
        pages.forEachIndexed { i, page ->
            val hourly = WeatherSettings.locations[i].hourly!!
            val now = hourly.findCurIndex()
            val binding = page.binding
            assertEquals(formatTemperature(hourly.temperature!![now].value, false), binding.tvCurrentTemp.text.toString())
            val sky = findWeatherSource(hourly.skycon!![now].value)
            assertEquals(getStringSafe(sky.descriptionId).uppercase(), binding.tvWeatherDesc.text.toString())
        }
        assertTrue(pages[0].binding.tvCurrentTemp.text != pages[1].binding.tvCurrentTemp.text)
    }

    @Test
    fun eachDetailEntryOpensThatScreenForThePagesCity() {
        val main = home()
        val page = pages(main)[1]
        val b = page.binding
        val entries = listOf<Pair<View, Class<*>>>(
            b.ivShare to DailyDetailActivity::class.java,
            b.ivMenu to HourlyDetailActivity::class.java,
            b.ivLocate to DayDetailsActivity::class.java,
            b.ivSetting to RainfallDetailsActivity::class.java,
            b.layoutAlarm to AlarmActivity::class.java,
        )
        for ((view, screen) in entries) {
            view.performClick()
            idle()
            val started = shadowOf(main).nextStartedActivity
            assertEquals(screen.name, started.component?.className)
            assertEquals(1, started.getIntExtra(hiddenKey, -1))
        }
        val radar = page.radarAdapter.radarItems.last()
        page.radarAdapter.onRadarClick(radar, 1)
        assertEquals(RadarActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun eachDrawerItemAndTopImageOpensItsScreen() {
        val main = home()
        val b = main.binding
        val entries = listOf<Pair<View, Class<*>>>(
            b.firstLayout to WebViewActivity::class.java,
            b.secondLayout to UnitActivity::class.java,
            b.thirdLayout to WidgetsActivity::class.java,
            b.fifthLayout to NewsActivity::class.java,
            b.sixthLayout to LangActivity::class.java,
            b.includedBinding.image3 to SearchActivity::class.java,
            b.includedBinding.image5 to WidgetsActivity::class.java,
            b.includedBinding.titleText to AddressManageActivity::class.java,
        )
        for ((view, screen) in entries) {
            view.performClick()
            idle()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component?.className)
        }
        b.includedBinding.image4.performClick()
        idle()
        assertTrue(b.sideDrawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun theLastPageAddsACity() {
        val main = home()
        val add = main.supportFragmentManager.fragments.filterIsInstance<AddLocationFragment>().single()
        add.binding.linearContainer.performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }
}
