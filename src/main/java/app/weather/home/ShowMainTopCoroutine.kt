/*
 * Waits until the fragment is ready, then shows a cached main-top ad in its adContainer, with
 * StoreTopAdLambda as the callback.
 */
package app.weather.home

import ads.loader.AdConfigLoader
import kotlinx.coroutines.delay

internal suspend fun showMainTopCoroutine(fragment: WeatherFragment) {
  // Poll until the fragment is ready to host the ad.
  while (!fragment.isReady()) {
    delay(300)
  }
  val pos = AdConfigLoader.maintopPos
  if (pos.hasCachedAd()) {
    // When the fragment already holds a top ad, nothing more is shown.
    if (fragment.topAd == null) {
      val host = fragment.hostActivity()
      val container = fragment.requireBinding().adContainer
      pos.showAd(host, container, false, callback = StoreTopAdLambda(fragment))
    }
  }
}
