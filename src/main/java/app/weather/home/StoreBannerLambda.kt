package app.weather.home

import ads.loader.BaseAdLoader

internal class StoreBannerLambda(
  private val fragment: WeatherFragment,
) : (BaseAdLoader) -> Unit {

  override fun invoke(loader: BaseAdLoader) {
    fragment.topAd = loader
  }
}
