package com.obbenex.weather.precise.ui

import android.appwidget.AppWidgetManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.search.vm.SearchViewModel2
import com.obbenex.weather.precise.entity.NewsChild
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import strings.StringDecoder

/** NewsActivity against the stand-in server (refresh, load more, error, tap → WebViewActivity), and WidgetsActivity's pin cells. */
@RunWith(RobolectricTestRunner::class)
class NewsScreensTest {
    companion object {
        private lateinit var server: StandInServer
        @BeforeClass @JvmStatic fun up() { server = StandInServer.start(0) }
        @AfterClass @JvmStatic fun down() = server.stop()
    }

    private fun news(url: String = server.baseUrl()): NewsActivity {
        System.setProperty("app.server.url", url)
        return Robolectric.buildActivity(NewsActivity::class.java).setup().get()
    }

    private fun await(done: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) }
        fail("timed out")
    }

    @Test fun refreshListsItemsAndLoadMoreAppends() {
        val a = news()
        await { a.adapter.items.isNotEmpty() }
        val first = a.adapter.items.toList()
        assertTrue(first.any { it is NewsChild })
        ViewModelProvider(a)[SearchViewModel2::class.java].loadMoreNews()
        await { a.adapter.items.size > first.size }
        assertEquals(first, a.adapter.items.take(first.size))
    }

    @Test fun serverErrorEndsInTheErrorState() {
        val a = news("http://127.0.0.1:1/")
        val vm = ViewModelProvider(a)[SearchViewModel2::class.java]
        await { vm.dataLoaded.value == true }
        assertTrue(a.adapter.items.isEmpty())
        vm.loadMoreNews()
        await { vm.error.value == false }
        assertTrue(a.adapter.items.isEmpty())
    }

    @Test fun tappedItemOpensItsLinkInWebView() {
        val a = news()
        await { a.adapter.items.any { it is NewsChild } }
        val pos = a.adapter.items.indexOfFirst { it is NewsChild }
        val list: RecyclerView = a.binding.recyclerView
        val holder = a.adapter.createViewHolder(list, 1)
        a.adapter.bindViewHolder(holder, pos)
        holder.itemView.performClick()
        val started = shadowOf(a).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        val link = (a.adapter.items[pos] as NewsChild).link
        assertEquals(link, started.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        val web = Robolectric.buildActivity(WebViewActivity::class.java, started).setup().get()
        assertEquals(link, shadowOf(web.binding.web).lastLoadedUrl)
    }

    @Test fun widgetCellAsksToPinOrShowsTheDialog() {
        val a = Robolectric.buildActivity(WidgetsActivity::class.java).setup().get()
        val widgets = shadowOf(AppWidgetManager.getInstance(a))
        widgets.setRequestPinAppWidgetSupported(true)
        a.binding.cellLayout1.performClick()
        assertNull(ShadowDialog.getLatestDialog())
        widgets.setRequestPinAppWidgetSupported(false)
        a.binding.cellLayout3.performClick()
        assertNotNull(ShadowDialog.getLatestDialog())
    }
}
