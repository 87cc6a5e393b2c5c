/*
 * Handles a tap on one radar cell: it logs an event, then opens the radar screen with the title
 * and URL from the pair at colIndex in row.radars.
 */
package app.weather.home

import app.analytics.AnalyticsLogger
import app.nav.ActivityNavigator
import strings.StringDecoder
import com.obbenex.weather.precise.entity.RadarItem

internal class RadarDetailLambda(
  private val fragment: WeatherFragment,
) : (RadarItem, Int) -> Unit {

  override fun invoke(
    row: RadarItem,
    colIndex: Int,
  ) {
    AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    val host = fragment.hostActivity()
    // An out-of-range colIndex gives an empty title and URL instead of throwing. For example,
    // colIndex 3 on a two-entry list gives empty strings for both.
    val title =
      row.radars
        .getOrNull(colIndex)
        ?.first
        .orEmpty()
    val url =
      row.radars
        .getOrNull(colIndex)
        ?.second
        .orEmpty()

    ActivityNavigator.startRadarActivity(
      activity = host,
      radarUrl = url,
      imagePath = title,
    )
  }
}
