package app.weather.home

import app.analytics.AnalyticsLogger
import app.nav.WeatherSettings
import review.ReviewLauncher as RatingStore
import strings.StringDecoder as NumberEncoder

internal class RatingCheckLambda(
  private val fragment: WeatherFragment,
) : (Float) -> Unit {

  override fun invoke(stars: Float) {
    if (stars >= 4.5f || !WeatherSettings.isFiltered()) {
      RatingStore.launch(fragment.hostActivity())
      AnalyticsLogger.logSimpleEvent(NumberEncoder.decode(byteArrayOf(), byteArrayOf()))
    }

    AnalyticsLogger.logSimpleEvent(NumberEncoder.decode(byteArrayOf(), byteArrayOf()))
  }
}
