package app.weather.home

import strings.StringDecoder

import android.content.Intent
import app.analytics.AnalyticsLogger
import com.obbenex.weather.precise.ui.HourlyDetailActivity

class HourlyDetailOpener(private val fragment: WeatherFragment):() -> Unit {

    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireHost(), HourlyDetailActivity::class.java).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fragment.cityIndex)
        })
        AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

}
