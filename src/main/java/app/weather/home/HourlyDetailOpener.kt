/*
 * Opens HourlyDetailActivity from the weather fragment with its cityIndex as an intent extra, then
 * logs an analytics event; being a () -> Unit, it can be handed over directly as a click callback.
 */
package app.weather.home

import android.content.Intent
import app.analytics.AnalyticsLogger
import com.obbenex.weather.precise.ui.HourlyDetailActivity
import strings.StringDecoder

class HourlyDetailOpener(private val fragment: WeatherFragment):() -> Unit {

    override fun invoke() {
        fragment.startActivity(Intent(fragment.hostActivity(), HourlyDetailActivity::class.java).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fragment.cityIndex)
        })
        AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

}
