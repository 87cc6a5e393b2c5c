package app.weather.home

import android.content.Intent
import app.analytics.AnalyticsLogger
import com.obbenex.weather.precise.ui.HourlyDetailActivity

class HourlyDetailOpener(private val fragment: WeatherFragment):() -> Unit {

    override fun invoke() {
        fragment.startActivity(Intent(fragment.hostActivity(), HourlyDetailActivity::class.java).apply {
            putExtra(DO9O.DQ0D_2.DO9QoQO(byteArrayOf(), byteArrayOf()), fragment.cityIndex)
        })
        AnalyticsLogger.logSimpleEvent(DO9O.DQ0D_2.DO9QoQO(byteArrayOf(), byteArrayOf()))
    }

}
