package app.weather.home

import strings.StringDecoder

import ads.loader.AdConfigLoader
import app.analytics.AnalyticsLogger

class ManageAdAction(private val weatherFragment: WeatherFragment) : () -> Unit {

    override fun invoke() {
        AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdConfigLoader.managePos.showAdThen(
                            weatherFragment.requireHost(),
                            HourlyDetailOpener(weatherFragment)
                        )
    }

}
