/*
 * Function object that calls openRadarLink on its fragment when invoked.
 */
package app.weather.home

internal class OpenRadarLinkLambda(
  private val fragment: WeatherFragment,
) : () -> Unit {

  override fun invoke() {
    fragment.openRadarLink()
  }
}
