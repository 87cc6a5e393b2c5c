/*
 * Runs the app's weather, city-search and news fetches against a local test server and checks what
 * they leave in the shared settings and view models, on success and on failure. Before each test
 * the server address is set and the app reset; each check then waits, under a label, until the
 * fetched value appears.
 */
package app.network

import org.robolectric.RuntimeEnvironment
import app.nav.WeatherSettings
import app.search.vm.AppVM
import app.search.vm.SearchViewModel
import app.search.vm.HomeViewModel
import com.obbenex.weather.precise.entity.Location
import com.obbenex.weather.precise.entity.NewsChild
import com.obbenex.weather.precise.entity.NewsParent
import com.obbenex.weather.precise.entity.WeatherLocation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.obbenex.weather.precise.ui.ScreenKit.freshApp
import com.obbenex.weather.precise.ui.ScreenKit.useServer
import com.obbenex.weather.precise.ui.ScreenKit.waitFor

/** The app's fetch jobs against the stand-in server (app.server.url points at it). */
@RunWith(RobolectricTestRunner::class)
class NetworkJobsTest {
    @Before
    fun app() {
        useServer()
        freshApp()
    }

    @Test
    fun weatherFetchFillsTheLocationsHourlyAndDaily() {
        val place = WeatherLocation(Location("1", "Oslo", lat = "59.91", lon = "10.75"))
        WeatherSettings.locations = mutableListOf(place)
        AppVM().loadWeather(place, null, null, true)
        waitFor("weather") { place.hourly != null && place.daily != null }
        // 72 hourly values cover three days at one per hour; 15 daily values are expected
        // alongside them.
        assertEquals(72, place.hourly!!.temperature!!.size)
        assertEquals(15, place.daily!!.temperature!!.size)
        assertTrue(place.hourly!!.hourDetailList.isNotEmpty())
    }

    @Test
    fun weatherErrorBodyEndsInTheErrorHandler() {
        // Latitude 95 lies outside -90..90; the fetch must still report finished, with
        // fetchSucceeded false and no hourly data written to the place.
        val place = WeatherLocation(Location("2", "Nowhere", lat = "95", lon = "10"))
        val vm = AppVM()
        vm.loadWeather(place, null, null, true)
        waitFor("error") { vm.fetchFinished.value == true }
        assertFalse(vm.fetchSucceeded.value!!)
        assertNull(place.hourly)
    }

    @Test
    fun citySearchReturnsTheMatchingCities() {
        val vm = SearchViewModel()
        vm.searchCity(RuntimeEnvironment.getApplication(), "Lond")
        waitFor("cities") { vm.searchResults.value != null }
        assertEquals("London", vm.searchResults.value!!.location!!.first().name)
    }

    @Test
    fun newsRefreshFillsTheNewsLists() {
        val vm = HomeViewModel()
        vm.refreshNews()
        waitFor("news page") { vm.newsTypes.value != null }
        // The first news entry must be a parent and the second a child.
        assertTrue(vm.newsTypes.value!!.first() is NewsParent && vm.newsTypes.value!![1] is NewsChild)
        // The helper fills the shared news list, and a direct repository fetch must also return a
        // non-empty dqu list.
        NetworkHelper.refreshNews()
        waitFor("news list") { WeatherSettings.newsList.isNotEmpty() }
        assertTrue(runBlocking { AppRepository.fetchNews() }!!.dqu!!.isNotEmpty())
    }

    @Test
    fun unreachableServerEndsInTheErrorHandler() {
        // Port 1 on the loopback address normally refuses connections, so the fetch fails;
        // dataLoaded still turns true and newsTypes stays null. The property is process-wide, so
        // finally restores the test server for later tests.
        System.setProperty(ServerSettings.PROPERTY, "http://127.0.0.1:1/")
        try {
            val vm = HomeViewModel()
            vm.refreshNews()
            waitFor("failure") { vm.dataLoaded.value == true }
            assertNull(vm.newsTypes.value)
        } finally {
            useServer()
        }
    }
}
