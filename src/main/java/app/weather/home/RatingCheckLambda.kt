/*
 * Takes a star rating and opens the review flow only when the rating is 4.5 or more, or whenever
 * isFiltered() is false.
 */
package app.weather.home

import app.analytics.AnalyticsLogger
import app.nav.WeatherSettings
import review.ReviewLauncher as RatingStore
import strings.StringDecoder

internal class RatingCheckLambda(
  private val fragment: WeatherFragment,
) : (Float) -> Unit {

  override fun invoke(stars: Float) {
    if (stars >= 4.5f || !WeatherSettings.isFiltered()) {
      RatingStore.launch(fragment.hostActivity())
      AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    // Logged for every rating. For example, 4.0 while filtered skips the launch but still reaches
    // this event.
    AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
  }
}
