package app.weather.home

import ads.loader.BaseAdLoader

internal class StoreStateLambda(
  private val fragment: WeatherFragment,
) : (BaseAdLoader) -> Unit {

  override fun invoke(loader: BaseAdLoader) {
    fragment.midAd = loader
  }
}
