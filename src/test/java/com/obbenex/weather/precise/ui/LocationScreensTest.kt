/*
 * Each test resets the app with freshApp and cities built by city, starts one activity through
 * ScreenKit, and acts on its views. It then checks WeatherSettings.locations, stored WeatherPrefs
 * values, the home page index in the app view model, or which activity was opened. Only the
 * search-and-restart test uses a server, switched on by useServer.
 */
package com.obbenex.weather.precise.ui

import app.nav.WeatherSettings
import android.view.View
import app.nav.getAppViewModel
import app.nav.settingKey
import com.obbenex.weather.precise.R
import app.storage.WeatherPrefs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.obbenex.weather.precise.ui.ScreenKit.city
import com.obbenex.weather.precise.ui.ScreenKit.clickRow
import com.obbenex.weather.precise.ui.ScreenKit.freshApp
import com.obbenex.weather.precise.ui.ScreenKit.opened
import com.obbenex.weather.precise.ui.ScreenKit.start
import com.obbenex.weather.precise.ui.ScreenKit.idleSeconds
import com.obbenex.weather.precise.ui.ScreenKit.row
import com.obbenex.weather.precise.ui.ScreenKit.useServer
import com.obbenex.weather.precise.ui.ScreenKit.waitFor
import org.robolectric.Shadows.shadowOf
import com.obbenex.weather.precise.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LocationScreensTest {
    @Test
    fun searchingByHandOpensTheSearchAndEndsTheGuide() {
        // City 0 has no coordinates and is the default, the placeholder a later search replaces.
        val app = freshApp(city("0", lat = null, lon = null, isDefault = true))
        shadowOf(app).grantPermissions(settingKey) // allowed before: the screen asks (for a permission its hidden name stops) only otherwise
        val screen = start(SelectWayActivity::class.java)
        // Starting this screen must already have set refreshCount to 5.
        assertEquals(5, WeatherPrefs.refreshCount)
        screen.binding.subtitle.performClick()
        assertEquals(SearchActivity::class.java.name, opened(screen))
        // Opening search also finishes this screen.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun pickedSuggestionReplacesThePlaceholderIsSavedAndShownAtHome() {
        freshApp(city("0", lat = null, lon = null, isDefault = true))
        val screen = start(SearchActivity::class.java)
        // The first suggestion is read before the click, because choosing it changes
        // WeatherSettings.
        val picked = screen.adapter.locations[0].location
        clickRow(screen.binding.resultList, 0)
        assertEquals(1, WeatherSettings.locations.size)
        assertEquals(picked.id, WeatherSettings.locations[0].location.id)
        // The pick replaces the placeholder rather than adding to it. There is still one location,
        // it keeps the default flag, and shareLocation holds its coordinates as JSON.
        assertTrue(WeatherSettings.locations[0].location.isDefault)
        assertTrue(WeatherPrefs.shareLocation.contains("\"lat\""))
        assertEquals(MainActivity::class.java.name, opened(screen))
    }

    @Test
    fun searchedCityIsAddedShownAtHomeAndKeptAfterARestart() {
        useServer()
        val app = freshApp(city("1", isDefault = true))
        val screen = start(SearchActivity::class.java)
        fun search(text: String): List<String?> {
            screen.binding.searchInput.setText(text)
            screen.binding.searchIcon.performClick()
            // waitFor gets the query and a condition that holds once the refresh indicator has
            // stopped.
            waitFor(text) { !screen.binding.refreshLayout.isRefreshing }
            return screen.adapter.locations.map { it.location.name }
        }
        assertEquals(listOf("London"), search("Lond"))
        // This query returns two cities of the same name, so the row index picks the one added.
        assertEquals(listOf("Portland", "Portland"), search("port"))
        clickRow(screen.binding.resultList, 1)
        assertEquals(MainActivity::class.java.name, opened(screen))
        // The added city follows city 1, so home shows page 1.
        assertEquals(1, getAppViewModel().pageIndex.value)
        // The in-memory list is cleared before setUpMainProcess runs again, so city 1064 coming
        // back shows it was stored, not just held in memory.
        WeatherSettings.locations = mutableListOf()
        app.setUpMainProcess()
        assertEquals(listOf("1", "1064"), WeatherSettings.locations.map { it.location.id })
    }

    @Test
    fun tappedCityIsTheOneShownAtHome() {
        freshApp(city("1", isDefault = true), city("2"))
        val screen = start(AddressManageActivity::class.java)
        clickRow(screen.binding.recyclerView, 1)
        // Tapping the second city makes page 1 current at home and closes the list screen.
        assertEquals(1, getAppViewModel().pageIndex.value)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun longPressAsksThenDeletesButNotTheDefault() {
        freshApp(city("1", isDefault = true), city("2"))
        val screen = start(AddressManageActivity::class.java)
        // Row 0 holds the default city, so a long press on it opens no dialog.
        row(screen.binding.recyclerView, 0).performLongClick()
        assertEquals(null, ShadowDialog.getLatestDialog())
        row(screen.binding.recyclerView, 1).performLongClick()
        // Nothing is deleted until the dialog's positive button is pressed.
        assertEquals(2, WeatherSettings.locations.size)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // After a second of idling, only city 1 may remain.
        idleSeconds(1)
        assertEquals(listOf("1"), WeatherSettings.locations.map { it.location.id })
    }

    @Test
    fun cityTappedInEditModeBecomesTheDefaultAndComesFirst() {
        freshApp(city("1", isDefault = true), city("2"))
        val screen = start(AddressManageActivity::class.java)
        // minus switches the list into edit mode, where a tap sets the default instead of opening
        // home.
        screen.binding.minus.performClick()
        clickRow(screen.binding.recyclerView, 1)
        assertEquals("2", WeatherSettings.locations[0].location.id)
        assertTrue(WeatherSettings.locations[0].location.isDefault)
        // Only one city stays default: the tapped one moves to index 0 and the old one loses the
        // flag.
        assertEquals(false, WeatherSettings.locations[1].location.isDefault)
    }

    @Test
    fun deletingInEditModeKeepsTheLastCity() {
        freshApp(city("1", isDefault = true), city("2"))
        val screen = start(AddressManageActivity::class.java)
        screen.binding.minus.performClick()
        // Each call deletes whatever city is in row 0 at that moment, through its icon_view.
        val delete = { row(screen.binding.recyclerView, 0).findViewById<View>(R.id.icon_view).performClick() }
        delete()
        assertEquals(listOf("2"), WeatherSettings.locations.map { it.location.id })
        // Deleting the default city passes the flag to the city that remains.
        assertTrue(WeatherSettings.locations[0].location.isDefault)
        delete()
        // The second delete leaves the list unchanged, because the last city is kept.
        assertEquals(1, WeatherSettings.locations.size)
    }
}
