package helper

import android.appwidget.AppWidgetManager
import app.analytics.fetchNews
import app.analytics.startNewsRefreshFlow
import app.nav.WeatherSettings
import app.nav.getAppViewModel
import core.AppScope
import widgets.WidgetManager

/** The background work the app starts once it is up. */
object StartupTasks {
    /** Keeps the queue of news for the pops filled and the ongoing weather notification fresh. */
    suspend fun warmUp() = fetchNews(AppScope.get())

    /** Applies the remote settings the app keeps in memory (flags, intervals, onboarding steps). */
    suspend fun syncConfig() = app.analytics.RemoteConfigLoader().fetchAllConfigs()

    /** Refreshes the trending news every six hours. */
    suspend fun checkUpdates() = startNewsRefreshFlow()

    /** Fetches the default location's weather. */
    suspend fun refreshWeather() = getAppViewModel().refresh()

    /** Draws the placed widgets with what is known now. */
    suspend fun refreshWidgets() =
        WidgetManager.updateAllWidgets(WeatherSettings.app, AppWidgetManager.getInstance(WeatherSettings.app))
}
