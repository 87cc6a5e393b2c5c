/*
 * news sets ServerSettings.PROPERTY to the given address before resetting the app and starting the
 * activity, and serverBack puts the shared StandInServer's address back after each test. await
 * advances the main looper in small steps until a condition holds, usually also waiting for the
 * refresh layout to settle. The tests cover the first load, load more, a failing server and a
 * tapped item, and WidgetsActivity's pin cells are checked with pin support both on and off.
 */
package com.obbenex.weather.precise.ui

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.network.ServerSettings
import app.search.vm.HomeViewModel
import com.obbenex.weather.precise.R
import com.obbenex.weather.precise.entity.NewsChild
import com.obbenex.weather.precise.entity.NewsParent
import com.obbenex.weather.precise.widgets.WeatherModeAWidget
import com.obbenex.weather.precise.widgets.WeatherModeBWidget
import com.obbenex.weather.precise.widgets.WeatherModeCWidget
import com.obbenex.weather.precise.widgets.WeatherModeDWidget
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import java.time.Duration

/** NewsActivity against the stand-in server (refresh, load more, error, tap → WebViewActivity), and WidgetsActivity's pin cells. */
@RunWith(RobolectricTestRunner::class)
class NewsScreensTest {
    companion object {
        private lateinit var server: StandInServer
        @BeforeClass @JvmStatic fun up() { server = StandInServer.start(0) }
        @AfterClass @JvmStatic fun down() = server.stop()
    }

    /**
     * A test may point the property somewhere else, as the error test does, so it is reset to the
     * shared server after every test.
     */
    @After fun serverBack() { System.setProperty(ServerSettings.PROPERTY, server.baseUrl()) }

    private fun news(url: String = server.baseUrl()): NewsActivity {
        System.setProperty(ServerSettings.PROPERTY, url)
        ScreenKit.freshApp()
        return ScreenKit.start(NewsActivity::class.java)
    }

    /** Lets the pull animations and the fetch run until [done] (and, unless [moving], the list is at rest). */
    private fun await(a: NewsActivity, moving: Boolean = false, done: () -> Boolean) {
        // Up to 300 rounds of 100 ms looper time plus a 20 ms real sleep, 30 s of idled time in
        // all, before the test fails.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The list is at rest when the refresh layout is back in RefreshState.None. With
            // moving set, only the condition is checked.
            if (done() && (moving || a.binding.refreshLayout.state == RefreshState.None)) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    /**
     * Collects every TextView's text under v, hidden or not, in layout order.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test fun refreshListsTheDaysNewsAndLoadMoreAppendsTheDayBefore() {
        val a = news()
        await(a) { a.adapter.items.isNotEmpty() }
        val first = a.adapter.items.toList()
        assertTrue(first[0] is NewsParent)
        // After the leading NewsParent header, every item must be a NewsChild whose link starts
        // with the server's article path. The links therefore follow the server address in use.
        assertTrue(first.drop(1).all { it is NewsChild && it.link!!.startsWith(server.baseUrl() + "article/") })
        // Starts a load-more as if the user had pulled past the end.
        a.binding.refreshLayout.autoLoadMore()
        await(a) { a.adapter.items.size > first.size }
        // Loading more appends. The first page stays unchanged at the front, and the new part
        // starts with a header for a different date.
        assertEquals(first, a.adapter.items.take(first.size))
        val next = a.adapter.items[first.size] as NewsParent
        assertTrue(next.date != (first[0] as NewsParent).date)
    }

    @Test fun serverErrorLeavesTheListEmptyAndTheFooterFailed() {
        // Port 1 on the local host is expected to refuse connections, so every request fails.
        val a = news("http://127.0.0.1:1/")
        val vm = ViewModelProvider(a)[HomeViewModel::class.java]
        // dataLoaded turns true once the first load has finished, even though it failed.
        await(a) { vm.dataLoaded.value == true }
        assertTrue(a.adapter.items.isEmpty())
        a.binding.refreshLayout.autoLoadMore()
        // moving is set because the failed footer is checked while the layout is not yet back at
        // rest.
        await(a, moving = true) { a.getString(R.string.srl_footer_failed) in texts(a.binding.refreshLayout.refreshFooter!!.view) }
        assertEquals(false, vm.loadMoreSucceeded.value)
        assertTrue(a.adapter.items.isEmpty())
    }

    @Test fun tappedItemOpensItsLinkInWebView() {
        val a = news()
        await(a) { a.adapter.items.any { it is NewsChild } }
        // The first NewsChild is chosen, because position 0 holds a header.
        val pos = a.adapter.items.indexOfFirst { it is NewsChild }
        ScreenKit.clickRow(a.binding.recyclerView, pos)
        val started = shadowOf(a).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        val web = ScreenKit.start(WebViewActivity::class.java, started)
        assertEquals((a.adapter.items[pos] as NewsChild).link, shadowOf(web.binding.web).lastLoadedUrl)
        // The WebView must also refuse mixed content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.binding.web.settings.mixedContentMode)
    }

    @Test fun widgetCellsAskToPinTheirWidgetOrShowTheDialog() {
        ScreenKit.freshApp()
        val a = ScreenKit.start(WidgetsActivity::class.java)
        val widgets = AppWidgetManager.getInstance(a)
        // With pinning reported as supported, each tap should pin one widget of its provider.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true)
        val cells = listOf(a.binding.cellLayout1 to WeatherModeAWidget::class.java, a.binding.cellLayout2 to WeatherModeBWidget::class.java,
            a.binding.cellLayout3 to WeatherModeCWidget::class.java, a.binding.cellLayout4 to WeatherModeDWidget::class.java)
        for ((cell, provider) in cells) {
            cell.performClick()
            // Each provider must then own exactly one widget id. The provider's simple name labels
            // a failing assertion.
            assertEquals(provider.simpleName, 1, widgets.getAppWidgetIds(ComponentName(a, provider)).size)
        }
        // No dialog may appear while pinning is supported.
        assertNull(ShadowDialog.getLatestDialog())
        shadowOf(widgets).setRequestPinAppWidgetSupported(false)
        // Without pin support, the same kind of tap shows the tips dialog instead.
        a.binding.cellLayout3.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog.findViewById<View>(R.id.dialog_tips_tvw))
        // Retry: the dialog says so at once, and the answer comes after its wait, off the tap.
        dialog.findViewById<View>(R.id.dialog_dismiss_image).performClick()
        assertEquals("RETRYING", dialog.findViewById<TextView>(R.id.dialog_message_tvw).text.toString())
        // Two seconds of main-looper time cover the retry's wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("RETRY FAILED!", dialog.findViewById<TextView>(R.id.dialog_tips_tvw).text.toString())
    }
}
