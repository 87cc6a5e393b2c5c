/*
 * On a daily row tap, logs an analytics event, then passes the host activity and a
 * DailyDetailOpener for this fragment to the managePos ad's showAdThen.
 */
package app.weather.home

import ads.loader.AdConfigLoader
import app.analytics.AnalyticsLogger
import strings.StringDecoder

internal class DailyItemClickLambda(
  private val fragment: WeatherFragment,
) : () -> Unit {

  override fun invoke() {
    AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    AdConfigLoader.managePos.showAdThen(
      fragment.hostActivity(),
      DailyDetailOpener(fragment),
    )
  }
}
