/*
 * When WeatherSettings.isFiltered() is true, the radar link is opened only after the
 * search-position ad step, with OpenRadarLinkLambda passed as the follow-up, and an extra event is
 * logged. Otherwise the link opens directly.
 */
package app.weather.home

import ads.loader.AdConfigLoader
import app.analytics.AnalyticsLogger
import app.nav.WeatherSettings
import strings.StringDecoder

internal class CheckAndShowLambda(
  private val fragment: WeatherFragment,
) : () -> Unit {

  override fun invoke() {
    if (WeatherSettings.isFiltered()) {
      val adPos = AdConfigLoader.searchPos
      adPos.showCachedAdThen(
        fragment.hostActivity(),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        OpenRadarLinkLambda(fragment),
      )
      AnalyticsLogger.logEventWithParam(
        eventTag = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        pairKey = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        pairVal = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      )
    } else {
      fragment.openRadarLink()
    }
    // Logged on both branches, after either the ad request or the direct open.
    AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
  }
}
