package helper

import android.appwidget.AppWidgetManager
import app.network.InstallReferrerListener
import app.network.NetworkHelper
import com.android.installreferrer.api.InstallReferrerClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.analytics.fetchNews
import app.analytics.startNewsRefreshFlow
import app.nav.CoroutineScopes
import app.nav.WeatherSettings
import app.nav.getAppViewModel
import widgets.WidgetManager

/** The jobs BaseApp starts at launch, each in a coroutine of its own. */
object StartupTasks {
    /** Every 20 s: keeps the backend news queue (NEWA pops) filled and the ongoing weather notification fresh. */
    suspend fun warmUp() = fetchNews(CoroutineScopes.ioScope)

    /** Reads the install referrer once (the campaign the app came from) and reports it with the device payload. */
    suspend fun syncConfig() = withContext(Dispatchers.Main) {
        val client = InstallReferrerClient.newBuilder(WeatherSettings.app).build()
        client.startConnection(InstallReferrerListener(client, {}, NetworkHelper))
    }

    /** Every 6 h: refreshes the trending news (NEWS pops, widget C). */
    suspend fun checkUpdates() = startNewsRefreshFlow()

    /** Fetches the default location's weather (it then refreshes the notification and the widgets). */
    suspend fun refreshWeather() = getAppViewModel().fetchDefault()

    /** Redraws the home-screen widgets from the saved weather. */
    suspend fun refreshWidgets() {
        val app = WeatherSettings.app
        WidgetManager.updateAllWidgets(app, AppWidgetManager.getInstance(app))
    }
}
