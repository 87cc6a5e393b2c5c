package app.weather.home

import ads.loader.AdConfigLoader
import app.analytics.AnalyticsLogger
import strings.StringDecoder

class ManageAdAction(private val weatherFragment: WeatherFragment) : () -> Unit {

    override fun invoke() {
        AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdConfigLoader.managePos.showAdThen(
                            weatherFragment.hostActivity(),
                            HourlyDetailOpener(weatherFragment)
                        )
    }

}
