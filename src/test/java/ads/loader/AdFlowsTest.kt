/*
 * Runs the ad slots, loaders and the show/click limiter under Robolectric, where every load ends
 * in false. The slots are shared objects, so reset returns each of them and the limits to a known
 * state before every test. Tests trigger a load or a show, pump the main looper with idleUntil
 * until a callback arrives, then settle so that a repeated callback would be caught.
 */
package ads.loader

import android.app.Activity
import android.os.Looper
import app.ads.FullscreenAdProvider
import app.ads.MaxBannerAd
import app.ads.NativeAdProvider
import app.ads2.FullScreenAd
import app.ads2.NativeAdPresenter
import app.nav.WeatherSettings
import app.storage.WeatherPrefs
import com.applovin.mediation.ads.MaxInterstitialAd
import com.obbenex.weather.precise.entity.AdItem
import com.obbenex.weather.precise.entity.AdLimit
import com.obbenex.weather.precise.entity.AdPos
import limits.AdLimiter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.obbenex.weather.precise.ui.ScreenKit
import java.util.concurrent.CopyOnWriteArrayList

/** With the no-fill SDK stand-ins every ad flow goes on: loads end in false, shows in their continuation. */
@RunWith(RobolectricTestRunner::class)
class AdFlowsTest {
    /**
     * The six shared slots; reset clears each so queued or cached ads cannot leak from one test
     * into the next.
     */
    private val slots = with(AdConfigLoader) { listOf(openPos, maintopPos, mainmidPos, managePos, searchPos, bannerPos) }
    private lateinit var activity: Activity

    @Before
    fun reset() {
        ScreenKit.freshApp()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A no-op loadCallback keeps a callback left from an earlier test from answering this one.
        slots.forEach { it.ads.clear(); it.cachedAds.clear(); it.isLoading = false; it.loadCallback = {} }
        // Both stored limit records are cleared and the limits set high, so the limiter refuses
        // only when a test lowers them.
        WeatherPrefs.adLimit = null
        WeatherPrefs.backupAdLimit = null
        AdLimiter.showLimit = 40
        AdLimiter.clickLimit = 20
    }

    /** Runs the main looper until [done] holds (the slot loads on the IO scope, the waterfall on the main thread). */
    private fun idleUntil(tries: Int = 200, done: () -> Boolean): Boolean {
        // Each pass idles the looper, checks done, then sleeps 10 ms so background work can post
        // back; with the default 200 passes it gives up after about two seconds and returns false.
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /**
     * The condition never holds, so all 30 passes always run and it returns false; it only gives
     * late or duplicate callbacks time to land.
     */
    private fun settle() = idleUntil(30) { false }

    /**
     * Items differ by weight, which also names the unit: item(2) uses "unit2".
     */
    private fun item(weight: Int) = AdItem("", "", "unit$weight", weight)

    @Test
    fun eachSlotWaitsForItsAdAndHearsFalseOnce() {
        // Each slot gets two items; its first answer must arrive, and after settle exactly one
        // false may be recorded, with loading stopped and nothing cached.
        slots.forEach { slot ->
            slot.setAdItems(listOf(item(1), item(2)))
            val answers = CopyOnWriteArrayList<Boolean>()
            slot.waitForAd(activity) { answers.add(it) }
            assertTrue(slot.pos.content, idleUntil { answers.isNotEmpty() })
            settle()
            assertEquals(slot.pos.content, listOf(false), answers)
            assertFalse(slot.isLoading)
            assertFalse(slot.hasCachedAd())
        }
    }

    @Test
    fun gatesGoOnOnceWhenTheSlotIsEmpty() {
        // Six gates, each of which must run its continuation exactly once although no ad is there,
        // so the total must be 6.
        var runs = 0
        AdConfigLoader.openPos.showCachedAdThen(activity) { runs++ } // splash: ready to leave
        AdConfigLoader.searchPos.showAdThen(activity) { runs++ } // adding a city
        AdConfigLoader.managePos.show(activity) { -> runs++ } // home: opening a detail screen
        AdConfigLoader.interstitialHelper.showAd(activity, "") { runs++ } // onboarding continue
        AdConfigLoader.getManagePos().showAd(activity) { runs++ } // leaving the address screen
        AdConfigLoader.newsAdHelper.runAfterAd(WeatherSettings.app) { runs++ }
        settle()
        assertEquals(6, runs)
    }

    @Test
    fun aCachedFullScreenAdThatFailsToShowStillGoesOn() {
        // A provider holding a freshly created, never-loaded interstitial goes straight into the
        // cache, so showAdThen takes the cached path; the failing show must still continue once.
        val provider = FullscreenAdProvider(activity, AdPos.MANAGE, item(1))
        provider.ad = MaxInterstitialAd("unit1", activity)
        AdConfigLoader.managePos.cachedAds.add(provider)
        var runs = 0
        AdConfigLoader.managePos.showAdThen(activity) { runs++ }
        assertTrue(idleUntil { runs > 0 })
        settle()
        assertEquals(1, runs)
    }

    @Test
    fun everyLoaderFailsOnceAndEveryFullScreenShowEnds() {
        val app = WeatherSettings.app
        val loaders = listOf(
            FullscreenAdProvider(activity, AdPos.OPEN, item(1)), NativeAdProvider(app, AdPos.MAINTOP, item(1)),
            MaxBannerAd(app, AdPos.BANNER, item(1)), FullScreenAd(app, AdPos.MANAGE, item(1)),
            NativeAdPresenter(app, AdPos.MAINMID, item(1)), // BannerAdPresenter stops at a hidden system-service name
        )
        loaders.forEach { loader ->
            val answers = CopyOnWriteArrayList<Boolean>()
            loader.loadAd { ok, _ -> answers.add(ok) }
            settle()
            assertEquals(loader.javaClass.simpleName, listOf(false), answers)
        }
        var dismissed = 0
        // No looper is idled before the count, so both full-screen shows must call their
        // continuation before showAd returns.
        loaders.filter { it is FullscreenAdProvider || it is FullScreenAd }.forEach { it.showAd(activity) { dismissed++ } }
        assertEquals(2, dismissed)
    }

    @Test
    fun theLimiterRefusesPastItsCountAndAllowsInTheNextWindow() {
        val slot = AdConfigLoader.maintopPos // no items: only a refusal calls back
        val answers = CopyOnWriteArrayList<Boolean>()
        // One recorded show against a limit of 2 is allowed, and the slot with no items stays
        // silent.
        AdLimiter.showLimit = 2
        AdLimiter.recordShown()
        slot.waitForAd(activity) { answers.add(it) }
        settle()
        assertTrue(answers.isEmpty())

        // The second show brings the count to 2, the limit, so the next wait is refused with
        // false.
        AdLimiter.onAdShown()
        assertEquals(2, WeatherPrefs.adLimit!!.count)
        slot.waitForAd(activity) { answers.add(it) }
        assertTrue(idleUntil { answers.isNotEmpty() })
        assertEquals(listOf(false), answers)

        // A record two days old lies outside the current day, so the wait is allowed despite count
        // 2, and the next recorded show restarts the count at 1.
        WeatherPrefs.adLimit = AdLimit(System.currentTimeMillis() - 2 * 86_400_000L, 2) // an earlier day
        answers.clear()
        slot.waitForAd(activity) { answers.add(it) }
        settle()
        assertTrue(answers.isEmpty())
        AdLimiter.recordShow()
        assertEquals(1, WeatherPrefs.adLimit!!.count)

        // Clicks have their own limit: one click against a limit of 1 brings the refusal back.
        AdLimiter.clickLimit = 1
        AdLimiter.recordClick()
        slot.waitForAd(activity) { answers.add(it) }
        assertTrue(idleUntil { answers.isNotEmpty() })
    }
}
