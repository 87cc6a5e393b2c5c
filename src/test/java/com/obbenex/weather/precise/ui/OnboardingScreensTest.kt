/*
 * Every test starts from a fresh app with one default city. It opens one setup screen, makes the
 * choice with clicks, and reads the result back from WeatherPrefs and from the activity the screen
 * opened.
 */
package com.obbenex.weather.precise.ui

import android.content.Intent
import app.storage.WeatherPrefs
import com.obbenex.weather.precise.entity.ThemeType
import com.obbenex.weather.precise.ui.ScreenKit.city
import com.obbenex.weather.precise.ui.ScreenKit.clickRow
import com.obbenex.weather.precise.ui.ScreenKit.freshApp
import com.obbenex.weather.precise.ui.ScreenKit.opened
import com.obbenex.weather.precise.ui.ScreenKit.start
import com.obbenex.weather.precise.ui.home.MainActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each onboarding step keeps its choice, marks itself done and goes on (home here: the saved city has coordinates). */
@RunWith(RobolectricTestRunner::class)
class OnboardingScreensTest {
    @Before
    fun setUp() {
        // Runs before every test, so each screen sees the same single default city.
        freshApp(city("1", isDefault = true))
    }

    @Test
    fun languageIsKeptAndTheStepDone() {
        val screen = start(LangActivity::class.java)
        // The test expects row 4 to be French. selectedLocale holds the pick until the title is
        // clicked.
        clickRow(screen.binding.recyclerView, 4)
        assertEquals(Locale.FRENCH.language, screen.selectedLocale.language)
        screen.binding.titleText.performClick()
        assertEquals("fr", WeatherPrefs.defaultLocale)
        // This screen records that it is done in isPremium.
        assertTrue(WeatherPrefs.isPremium)
        assertEquals(MainActivity::class.java.name, opened(screen))
    }

    @Test
    fun languageFromTheDrawerReturnsHomeWithoutTouchingTheGuide() {
        // Started with a true boolean extra, the screen still saves the language and opens home,
        // but leaves isPremium false.
        val screen = start(LangActivity::class.java, Intent().putExtra("", true))
        screen.selectedLocale = Locale.GERMAN
        screen.binding.titleText.performClick()
        assertEquals("de", WeatherPrefs.defaultLocale)
        assertFalse(WeatherPrefs.isPremium)
        assertEquals(MainActivity::class.java.name, opened(screen))
    }

    @Test
    fun fahrenheitIsKept() {
        val screen = start(UnitActivity::class.java)
        // radioButton1 picks Fahrenheit, and step4 saves it: isMetric turns false and
        // isUnitSelected turns true.
        screen.binding.radioButton1.performClick()
        assertTrue(screen.binding.radioButton1.isChecked)
        screen.binding.step4.performClick()
        assertFalse(WeatherPrefs.isMetric())
        assertTrue(WeatherPrefs.isUnitSelected())
    }

    @Test
    fun introContinueMarksTheIntroDone() {
        // The earlier step's flag is set before the guide starts.
        WeatherPrefs.isPremium = true
        val screen = start(GuideActivity::class.java)
        screen.binding.titleText.performClick()
        // Continuing sets enabledFlag and opens home.
        assertTrue(WeatherPrefs.enabledFlag)
        assertEquals(MainActivity::class.java.name, opened(screen))
    }

    @Test
    fun themeChoiceIsKept() {
        val screen = start(ThemeListActivity::class.java)
        clickRow(screen.binding.recyclerView, 1)
        screen.binding.titleText.performClick()
        // The theme is stored as its ThemeType ordinal in weekCount, and debugMode marks the step
        // as done.
        assertEquals(ThemeType.THEME2.ordinal, WeatherPrefs.weekCount)
        assertTrue(WeatherPrefs.debugMode)
    }

    @Test
    fun previewedThemeIsKept() {
        // Here the theme arrives as a Parcelable extra, and clicking the title stores it in the
        // same two values as the list screen.
        val screen = start(ThemePreviewActivity::class.java, Intent().putExtra("", ThemeType.THEME2 as android.os.Parcelable))
        screen.binding.title.performClick()
        assertEquals(ThemeType.THEME2.ordinal, WeatherPrefs.weekCount)
        assertTrue(WeatherPrefs.debugMode)
    }

    @Test
    fun refreshIntervalIsKept() {
        val screen = start(UpdateFreActivity::class.java)
        clickRow(screen.binding.recyclerView, 1)
        // Row 1 gives 60 minutes. Clicking the title stores the value in dayCount and sets
        // isSubscribed.
        assertEquals(60, screen.updateIntervalMinutes)
        screen.binding.titleText.performClick()
        assertEquals(60, WeatherPrefs.dayCount)
        assertTrue(WeatherPrefs.isSubscribed)
    }
}
