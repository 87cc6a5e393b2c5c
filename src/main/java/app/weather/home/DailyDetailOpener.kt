/*
 * Opens DailyDetailActivity for the fragment's current city by putting cityIndex in the intent,
 * then logs an analytics event; as a () -> Unit it can be passed directly as a click action.
 */
package app.weather.home

import android.content.Intent
import app.analytics.AnalyticsLogger
import com.obbenex.weather.precise.ui.DailyDetailActivity
import strings.StringDecoder

class DailyDetailOpener(val fragment: WeatherFragment) :() -> Unit {

    override fun invoke() {
        fragment.startActivity(Intent(fragment.hostActivity(), DailyDetailActivity::class.java).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fragment.cityIndex)
        })
        AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
