/*
 * Handles a fetched summary. It stores the hourly and daily parts on the location, refreshes the
 * session key, records the fetch time, rebuilds the notification and updates all widgets, then
 * posts the parts to any LiveData targets. A null result changes nothing.
 */
package app.search.vm

import android.appwidget.AppWidgetManager
import androidx.lifecycle.MutableLiveData
import app.analytics.WeatherNotifier
import app.nav.App
import app.network.UiCallbacks
import app.storage.WeatherPrefs
import com.obbenex.weather.precise.entity.Daily
import com.obbenex.weather.precise.entity.Hourly
import com.obbenex.weather.precise.entity.SumResult
import com.obbenex.weather.precise.entity.WeatherLocation
import kotlin.jvm.internal.Lambda
import widgets.WidgetManager

class SumResultHandler(
    val location: WeatherLocation,
    callbacks: UiCallbacks<SumResult>,
    val hourlyData: MutableLiveData<Hourly>?,
    val dailyData: MutableLiveData<Daily>?
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(o: Any?): Any {
        val sumResult = o as com.obbenex.weather.precise.entity.SumResult?
        if (sumResult != null) {
            location.hourly = sumResult.hourly
            location.daily = sumResult.daily
            WeatherPrefs.refreshSessionKey()
            val millis = System.currentTimeMillis()
            // Remember when the forecast was last fetched
            WeatherPrefs.lastFetchTime = millis
            WeatherNotifier.instance.buildNotification()
            // Failures while updating widgets are swallowed, so the LiveData posts below still
            // run.
            runCatching {
                val context = App.WeatherSettings.app
                val manager = AppWidgetManager.getInstance(App.WeatherSettings.app)
                WidgetManager.updateAllWidgets(context, manager)
            }
            // These posts send the values assigned from sumResult above.
            hourlyData?.postValue(location.hourly)
            dailyData?.postValue(location.daily)
        }
        return Unit
    }
}
