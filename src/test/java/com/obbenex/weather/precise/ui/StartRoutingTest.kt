/*
 * Checks where the app goes after launch. Each test starts from ScreenKit.freshApp with one
 * default city. The splash routes when its timer ends, or sooner when the open ad fails to load.
 * GuideRouter picks the language step, home or the location choice from the saved first-launch
 * flag, the premium flag, the guide settings and whether the default city has coordinates. Every
 * check reads back only the last screen started, through ScreenKit.opened.
 */
package com.obbenex.weather.precise.ui

import ads.loader.AdConfigLoader
import android.os.Looper
import android.os.SystemClock
import app.analytics.GuideRouter
import app.storage.WeatherPrefs
import com.obbenex.weather.precise.entity.ActConfItem
import com.obbenex.weather.precise.entity.AdItem
import com.obbenex.weather.precise.ui.ScreenKit.city
import com.obbenex.weather.precise.ui.ScreenKit.freshApp
import com.obbenex.weather.precise.ui.ScreenKit.host
import com.obbenex.weather.precise.ui.ScreenKit.opened
import com.obbenex.weather.precise.ui.ScreenKit.start
import com.obbenex.weather.precise.ui.ScreenKit.idleSeconds
import com.obbenex.weather.precise.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The splash (no ad ever fills: it ends on its timer) and the onboarding router. */
@RunWith(RobolectricTestRunner::class)
class StartRoutingTest {
    /**
     * Idles GuideRouter.maxItems + 1 seconds of main-looper time, then one more second so a start
     * posted at the end of that span also runs, and returns the last screen the splash started.
     */
    private fun splashOpens(): String? {
        val splash = start(StartActivity::class.java)
        idleSeconds(1L + GuideRouter.maxItems)
        idleSeconds(1)
        return opened(splash)
    }

    @Test
    fun firstLaunchGoesToTheFirstOnboardingStep() {
        freshApp(city("1", isDefault = true))
        assertEquals(LangActivity::class.java.name, splashOpens())
        // Routing through the splash also clears the first-launch flag, which later launches
        // otherwise get from clearFirstLaunch.
        assertFalse(WeatherPrefs.isFirstLaunch())
    }

    @Test
    fun laterLaunchWithALocatedCityGoesHome() {
        freshApp(city("1", isDefault = true))
        WeatherPrefs.clearFirstLaunch()
        assertEquals(MainActivity::class.java.name, splashOpens())
    }

    @Test
    fun laterLaunchGoesHomeAsSoonAsTheOpenAdFailsBeforeTheTimer() {
        freshApp(city("1", isDefault = true))
        WeatherPrefs.clearFirstLaunch()
        AdConfigLoader.openPos.setAdItems(listOf(AdItem("", "", "open", 1))) // the slot as a remote config fills it
        try {
            ShadowChoreographer.setPaused(true) // the splash's progress animations follow the clock
            val begin = SystemClock.uptimeMillis()
            val splash = start(StartActivity::class.java)
            // Each step advances looper time by 50 ms and also sleeps 50 ms of real time, so
            // results posted from other threads get picked up; the loop ends at the first started
            // screen or after 5 s.
            while (shadowOf(splash).peekNextStartedActivity() == null && SystemClock.uptimeMillis() - begin < 5000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            }
            assertEquals(MainActivity::class.java.name, opened(splash))
        } finally {
            // openPos is shared across tests, so its ads are emptied even when the assertion
            // fails, leaving later splashes with nothing to show.
            AdConfigLoader.openPos.ads.clear()
        }
    }

    @Test
    fun laterLaunchWithoutCoordinatesAsksHowToLocate() {
        // A default city with null lat and lon counts as not located.
        freshApp(city("1", lat = null, lon = null, isDefault = true))
        WeatherPrefs.clearFirstLaunch()
        assertEquals(SelectWayActivity::class.java.name, splashOpens())
    }

    @Test
    fun routerOpensTheLanguageStepUntilItIsDoneThenHomeOrLocationChoice() {
        freshApp(city("1", isDefault = true))
        val host = host()
        GuideRouter.startFlow(host)
        assertEquals(LangActivity::class.java.name, opened(host))
        // With isPremium set, the same call goes home instead of to the language step.
        WeatherPrefs.isPremium = true
        GuideRouter.startFlow(host)
        assertEquals(MainActivity::class.java.name, opened(host))
        // freshApp clears all MMKV prefs, so premium must be set again; empty-string coordinates
        // route like missing ones, to the location choice.
        freshApp(city("2", lat = "", lon = "", isDefault = true))
        WeatherPrefs.isPremium = true
        GuideRouter.startFlow(host)
        assertEquals(SelectWayActivity::class.java.name, opened(host))
    }

    @Test
    fun resumingTheGuideStopsOnceItIsFinished() {
        freshApp(city("1", isDefault = true))
        val host = host()
        WeatherPrefs.refreshCount = 5
        // With refreshCount at 5 and no activity config items, openNextPage reports false and
        // starts nothing.
        assertFalse(GuideRouter.openNextPage(host, true))
        assertNull(opened(host))
        // After actConfItems is given one open item, GuideRouter.list holds one entry and the
        // guide can go on again.
        GuideRouter.actConfItems = listOf(ActConfItem("x", open = true, showInt = false, showExtra = false))
        assertEquals(1, GuideRouter.list.size)
        assertTrue(GuideRouter.openNextPage(host, false))
    }
}
