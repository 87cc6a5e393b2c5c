package app.weather.home

import ads.loader.AdConfigLoader
import app.analytics.AnalyticsLogger
import app.nav.WeatherSettings
import strings.StringDecoder as NumberEncoder

internal class CheckAndShowLambda(
  private val fragment: WeatherFragment,
) : () -> Unit {

  override fun invoke() {
    if (WeatherSettings.isFiltered()) {
      val adPos = AdConfigLoader.searchPos
      adPos.showCachedAdThen(
        fragment.hostActivity(),
        NumberEncoder.decode(byteArrayOf(), byteArrayOf()),
        OpenRadarLinkLambda(fragment),
      )
      AnalyticsLogger.logEventWithParam(
        eventTag = NumberEncoder.decode(byteArrayOf(), byteArrayOf()),
        pairKey = NumberEncoder.decode(byteArrayOf(), byteArrayOf()),
        pairVal = NumberEncoder.decode(byteArrayOf(), byteArrayOf()),
      )
    } else {
      fragment.openRadarLink()
    }
    AnalyticsLogger.logSimpleEvent(NumberEncoder.decode(byteArrayOf(), byteArrayOf()))
  }
}
