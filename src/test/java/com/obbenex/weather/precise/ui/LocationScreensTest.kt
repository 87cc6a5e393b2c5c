package com.obbenex.weather.precise.ui

import app.nav.WeatherSettings
import app.nav.getAppViewModel
import app.storage.WeatherPrefs
import app.ui.actions.AddressDeleteAction
import app.ui.actions.LocationDeleteHandler
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.obbenex.weather.precise.ui.ScreenKit.city
import com.obbenex.weather.precise.ui.ScreenKit.clickRow
import com.obbenex.weather.precise.ui.ScreenKit.freshApp
import com.obbenex.weather.precise.ui.ScreenKit.opened
import com.obbenex.weather.precise.ui.ScreenKit.start
import com.obbenex.weather.precise.ui.ScreenKit.idleSeconds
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
        freshApp(city("0", lat = null, lon = null, isDefault = true))
        val screen = start(SelectWayActivity::class.java)
        assertEquals(5, WeatherPrefs.refreshCount)
        screen.binding.subtitle.performClick()
        assertEquals(SearchActivity::class.java.name, opened(screen))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun pickedSuggestionReplacesThePlaceholderIsSavedAndShownAtHome() {
        freshApp(city("0", lat = null, lon = null, isDefault = true))
        val screen = start(SearchActivity::class.java)
        val picked = screen.adapter.locations[0].location
        clickRow(screen.binding.resultList, 0)
        assertEquals(1, WeatherSettings.locations.size)
        assertEquals(picked.id, WeatherSettings.locations[0].location.id)
        assertTrue(WeatherSettings.locations[0].location.isDefault)
        assertTrue(WeatherPrefs.shareLocation.contains("\"lat\""))
        assertEquals(MainActivity::class.java.name, opened(screen))
    }

    @Test
    fun tappedCityIsTheOneShownAtHome() {
        freshApp(city("1", isDefault = true), city("2"))
        val screen = start(AddressManageActivity::class.java)
        clickRow(screen.binding.recyclerView, 1)
        assertEquals(1, getAppViewModel().pageIndex.value)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun confirmedCityBecomesTheDefaultAndComesFirst() {
        freshApp(city("1", isDefault = true), city("2"))
        val screen = start(AddressManageActivity::class.java)
        AddressDeleteAction(screen).invoke(1)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        idleSeconds(1)
        assertEquals("2", WeatherSettings.locations[0].location.id)
        assertTrue(WeatherSettings.locations[0].location.isDefault)
    }

    @Test
    fun deletingKeepsTheLastCity() {
        freshApp(city("1", isDefault = true), city("2"))
        val screen = start(AddressManageActivity::class.java)
        LocationDeleteHandler(screen).invoke(0)
        assertEquals(listOf("2"), WeatherSettings.locations.map { it.location.id })
        assertTrue(WeatherSettings.locations[0].location.isDefault)
        LocationDeleteHandler(screen).invoke(0)
        assertEquals(1, WeatherSettings.locations.size)
    }
}
