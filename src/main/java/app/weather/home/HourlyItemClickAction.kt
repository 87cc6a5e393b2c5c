/*
 * On an hourly row tap, logs an analytics event, then passes the host activity and an
 * HourlyDetailOpener for this fragment to the managePos ad's showAdThen.
 */
package app.weather.home

import ads.loader.AdConfigLoader
import app.analytics.AnalyticsLogger
import strings.StringDecoder

class HourlyItemClickAction(private val weatherFragment: WeatherFragment) : () -> Unit {

    override fun invoke() {
        AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdConfigLoader.managePos.showAdThen(
                            weatherFragment.hostActivity(),
                            HourlyDetailOpener(weatherFragment)
                        )
    }

}
