package com.obbenex.weather.precise.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.GuideRouter
import app.network.NetworkModule
import app.network.ServerSettings
import app.nav.WeatherSettings
import app.storage.WeatherPrefs
import com.obbenex.weather.precise.base.BaseApp
import com.obbenex.weather.precise.entity.Location
import com.obbenex.weather.precise.entity.WeatherLocation
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Shared set-up of the screen tests: the app as its main process starts it, with fresh settings and the given locations. */
object ScreenKit {
    fun freshApp(vararg locations: WeatherLocation): BaseApp {
        val app = RuntimeEnvironment.getApplication() as BaseApp
        MMKV.initialize(app)
        WeatherPrefs.getMmkv().clearAll()
        app.setUpMainProcess()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        WeatherSettings.locations = locations.toMutableList()
        GuideRouter.list = emptyList()
        return app
    }

    fun city(id: String, lat: String? = "52.52", lon: String? = "13.40", isDefault: Boolean = false) =
        WeatherLocation(Location(id, "City $id", lat = lat, lon = lon, isDefault = isDefault))

    fun <A : Activity> start(type: Class<A>, intent: Intent? = null): A = Robolectric.buildActivity(type, intent).setup().get()

    /** The screen [activity] opened last (its class name), or null; earlier starts are dropped. */
    fun opened(activity: Activity): String? = generateSequence { shadowOf(activity).nextStartedActivity }.lastOrNull()?.component?.className

    /** A plain screen to route from. */
    fun host(): Activity = start(Activity::class.java)

    fun idleSeconds(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Row [position] of [list], laid out as on a 1080x1920 screen. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun clickRow(list: RecyclerView, position: Int) {
        row(list, position).performClick()
        idleSeconds(1)
    }

    /** Runs the main looper (LiveData posts) while background fetches run, until [done], at most 15 s. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The stand-in server the tests share, at the address the app's network module keeps (the first one it is given). */
    private val serverUrl by lazy {
        val module = NetworkModule.instanceLazy
        val port = if (module.isInitialized()) module.value.weatherRetrofit.baseUrl().port else 0
        runCatching { StandInServer.start(port).baseUrl() }.getOrElse { "http://127.0.0.1:$port/" }
    }

    /** Points the app at the shared stand-in server (call it before [freshApp], whose background fetches may start the network module). */
    fun useServer(): String = serverUrl.also { System.setProperty(ServerSettings.PROPERTY, it); NetworkModule.getInstance() }
}
