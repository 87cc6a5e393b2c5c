/*
 * Callback that keeps the ad loader it receives in the fragment's topAd.
 */
package app.weather.home

import ads.loader.BaseAdLoader

internal class StoreTopAdLambda(
  private val fragment: WeatherFragment,
) : (BaseAdLoader) -> Unit {

  override fun invoke(loader: BaseAdLoader) {
    fragment.topAd = loader
  }
}
