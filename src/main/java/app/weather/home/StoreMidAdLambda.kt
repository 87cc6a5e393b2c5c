/*
 * Keeps the received loader in the fragment's midAd, which showMainMidCoroutine checks before
 * showing again.
 */
package app.weather.home

import ads.loader.BaseAdLoader

internal class StoreMidAdLambda(
  private val fragment: WeatherFragment,
) : (BaseAdLoader) -> Unit {

  override fun invoke(loader: BaseAdLoader) {
    fragment.midAd = loader
  }
}
