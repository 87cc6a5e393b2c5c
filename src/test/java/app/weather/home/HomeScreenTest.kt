/*
 * Checks where the home screen's taps lead under Robolectric: the add-city page shown with no
 * saved city, the drawer and the top images, and the entries of a city page. Each test resets the
 * app and starts MainActivity, idling a second so its first page is attached. A tap passes when
 * the expected screen's class name is the one started, and for city entries only when the intent
 * also carries the page's index.
 */
package app.weather.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.view.GravityCompat
import androidx.lifecycle.Lifecycle
import app.ui.actions.ItemClickListener
import app.ui.actions.MultiClickListener
import app.ui.actions.NavClickListener
import app.ui.actions.ViewClickHandler
import app.ui.listeners.MultiActionClickListener
import com.applovin.impl.mediation.debugger.ui.a.NavigationClickListener
import com.obbenex.weather.precise.R
import com.obbenex.weather.precise.entity.RadarItem
import com.obbenex.weather.precise.ui.AlarmActivity
import com.obbenex.weather.precise.ui.DailyDetailActivity
import com.obbenex.weather.precise.ui.DayDetailsActivity
import com.obbenex.weather.precise.ui.HourlyDetailActivity
import com.obbenex.weather.precise.ui.LangActivity
import com.obbenex.weather.precise.ui.NewsActivity
import com.obbenex.weather.precise.ui.RadarActivity
import com.obbenex.weather.precise.ui.RainfallDetailsActivity
import com.obbenex.weather.precise.ui.ScreenKit.freshApp
import com.obbenex.weather.precise.ui.ScreenKit.idleSeconds
import com.obbenex.weather.precise.ui.ScreenKit.opened
import com.obbenex.weather.precise.ui.ScreenKit.start
import com.obbenex.weather.precise.ui.SearchActivity
import com.obbenex.weather.precise.ui.UnitActivity
import com.obbenex.weather.precise.ui.WebViewActivity
import com.obbenex.weather.precise.ui.WidgetsActivity
import com.obbenex.weather.precise.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import strings.StringDecoder

/**
 * The home screen. With a saved city it can't start: the city page's layout holds SunArcView, whose constructor
 * parses a hidden colour (""), so these tests start it with none and hold a city page before its view.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private fun home(): MainActivity {
        // Resetting first leaves no city saved, which is what puts the add page up.
        freshApp()
        return start(MainActivity::class.java).also { idleSeconds(1) }
    }

    @Test
    fun withoutACityTheAddPageShowsAndOpensTheSearch() {
        val main = home()
        val top = main.binding.includedBinding
        // single() throws if there are zero or several fragments, so the add page must be the only
        // one.
        val add = main.supportFragmentManager.fragments.single() as AddLocationFragment
        assertEquals(View.GONE, top.titleText.visibility)
        // The header's background is checked by the drawable resource it was created from, through
        // Robolectric's shadow.
        assertEquals(R.drawable.img_add_location, shadowOf(top.container.background).createdFromResId)
        add.binding.linearContainer.performClick()
        assertEquals(SearchActivity::class.java.name, opened(main))
    }

    @Test
    fun theMenuImageOpensTheDrawerWhoseItemsAndTheTopImagesOpenTheirScreens() {
        val main = home()
        val b = main.binding
        val top = b.includedBinding
        top.image4.performClick()
        // Drawing the layout three times, idling a second after each, lets the drawer's open
        // animation advance until isDrawerOpen reports it open.
        repeat(3) { b.root.draw(Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))); idleSeconds(1) }
        assertTrue(b.sideDrawer.isDrawerOpen(GravityCompat.START))
        // Pairs of a clickable view and the screen it must start; the drawer and the top images
        // both reach the web view and widgets screens.
        listOf(
            b.firstLayout to WebViewActivity::class.java, b.secondLayout to UnitActivity::class.java,
            b.thirdLayout to WidgetsActivity::class.java, b.fifthLayout to NewsActivity::class.java,
            b.sixthLayout to LangActivity::class.java, top.image1 to WebViewActivity::class.java,
            top.image3 to SearchActivity::class.java, top.image5 to WidgetsActivity::class.java,
        ).forEach { (view, screen) ->
            view.performClick()
            assertEquals(screen.name, opened(main))
        }
        // The seventh drawer item shows a dialog instead of starting a screen.
        b.seventhLayout.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aCityPagesEntriesOpenTheirScreensForThatCity() {
        val main = home()
        // The page gets index 1 and is added without a container, capped at CREATED; every intent
        // it starts below must carry that 1.
        val page = WeatherFragment(1)
        main.supportFragmentManager.beginTransaction().add(page, null).setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow()
        // A bare view serves only as the click source passed to onClick.
        val v = View(main)
        // What initData sets on the alarm row and the header icons, and what the curves' adapters are given.
        listOf<Pair<() -> Unit, Class<*>>>(
            { NavClickListener(page, 2).onClick(v) } to AlarmActivity::class.java,
            { ViewClickHandler(page, 3).onClick(v) } to HourlyDetailActivity::class.java,
            { ItemClickListener(page, 2).onClick(v) } to DayDetailsActivity::class.java,
            { MultiClickListener(page, 2).onClick(v) } to DailyDetailActivity::class.java,
            { NavigationClickListener(page, 3).onClick(v) } to RainfallDetailsActivity::class.java,
            DailyItemClickLambda(page) to DailyDetailActivity::class.java,
            HourlyItemClickAction(page) to HourlyDetailActivity::class.java,
            HourDetailClickLambda(page) to RainfallDetailsActivity::class.java,
        ).forEach { (tap, screen) ->
            tap()
            // nextStartedActivity removes the intent it returns, so each tap is checked against
            // its own intent and not an earlier one.
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(screen.name, intent.component?.className)
            // The extra named by the decoded key must hold 1; a missing extra would give the
            // default -1.
            assertEquals(1, intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1))
        }
        // The news and radar entries are checked by screen name only, without the index extra.
        MultiActionClickListener(page, 3).onClick(v)
        assertEquals(NewsActivity::class.java.name, opened(main))
        // The radar lambda gets a radar item with one entry and position 0.
        RadarDetailLambda(page).invoke(RadarItem("Radar", listOf(Triple("Rain", "u", 0))), 0)
        assertEquals(RadarActivity::class.java.name, opened(main))
    }
}
