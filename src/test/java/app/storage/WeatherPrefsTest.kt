/*
 * Checks that settings and saved locations outlive a simulated new process, and what a first start
 * seeds; each test writes through WeatherPrefs or freshApp, calls restart, then reads the values
 * back.
 */
package app.storage

import app.nav.WeatherSettings
import com.obbenex.weather.precise.base.BaseApp
import com.obbenex.weather.precise.entity.Location
import com.obbenex.weather.precise.entity.WeatherLocation
import com.obbenex.weather.precise.ui.ScreenKit.freshApp
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The persisted settings and the saved locations, read again by a new start of the app. */
@RunWith(RobolectricTestRunner::class)
class WeatherPrefsTest {
    /** A new process: the store is opened again from its files and the app's main-process set-up runs. */
    private fun restart(app: BaseApp) {
        // Emptying the in-memory list first makes the later checks prove the locations were read
        // back from storage rather than left over.
        WeatherSettings.locations = mutableListOf()
        MMKV.initialize(app)
        app.setUpMainProcess()
    }

    @Test
    fun settingsSurviveANewStart() {
        val app = freshApp()
        // Units, both counters and the first-launch flag are all written before one restart and
        // must all read back after it.
        WeatherPrefs.setUseMetric(app, false)
        WeatherPrefs.setUnitHasBeenSelected(app, true)
        WeatherPrefs.dayCount = 180
        WeatherPrefs.weekCount = 1
        WeatherPrefs.clearFirstLaunch()
        restart(app)
        assertFalse(WeatherPrefs.isMetric())
        assertTrue(WeatherPrefs.isUnitSelected())
        assertEquals(180, WeatherPrefs.dayCount)
        assertEquals(1, WeatherPrefs.weekCount)
        assertFalse(WeatherPrefs.isFirstLaunch())
    }

    @Test
    fun savedLocationsComeBackInTheirOrder() {
        val app = freshApp(
            WeatherLocation(Location("1", "Oslo", country = "Norway", lat = "59.91", lon = "10.75", isDefault = true)),
            WeatherLocation(Location("2", "Lima", country = "Peru", lat = "-12.05", lon = "-77.04"))
        )
        // After the restart the cities must keep their saved order and fields, including Lima's
        // negative longitude and Oslo's default flag.
        WeatherPrefs.refreshSessionKey()
        restart(app)
        assertEquals(listOf("Oslo", "Lima"), WeatherSettings.locations.map { it.location.name })
        assertEquals("-77.04", WeatherSettings.locations[1].location.lon)
        assertTrue(WeatherSettings.locations[0].location.isDefault)
    }

    @Test
    fun aFirstStartSeedsOneDefaultPlaceWithoutCoordinates() {
        // With nothing saved, the set-up seeds exactly one place, marked default and without a
        // latitude.
        val app = freshApp()
        restart(app)
        assertEquals(1, WeatherSettings.locations.size)
        assertTrue(WeatherSettings.locations[0].location.isDefault)
        assertEquals(null, WeatherSettings.locations[0].location.lat)
    }
}
