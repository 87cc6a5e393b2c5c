package app.weather.home

internal class RefreshLambda(
  private val fragment: WeatherFragment,
) : () -> Unit {

  override fun invoke() {
    fragment.openRadarLink()
  }
}
