package app.weather.home

import ads.loader.AdConfigLoader
import app.analytics.AnalyticsLogger

class HourlyItemClickAction(private val weatherFragment: WeatherFragment) : () -> Unit {

    override fun invoke() {
        AnalyticsLogger.logSimpleEvent(DO9O.DQ0D_2.DO9QoQO(byteArrayOf(), byteArrayOf()))
        AdConfigLoader.managePos.showAdThen(
                            weatherFragment.hostActivity(),
                            HourlyDetailOpener(weatherFragment)
                        )
    }

}
