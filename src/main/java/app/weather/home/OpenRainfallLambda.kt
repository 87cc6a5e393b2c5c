/*
 * Starts RainfallDetailsActivity from the fragment's host activity and passes the fragment's
 * cityIndex as an extra.
 */
package app.weather.home

import android.content.Intent
import strings.StringDecoder
import com.obbenex.weather.precise.ui.RainfallDetailsActivity

internal class OpenRainfallLambda(
  private val fragment: WeatherFragment,
) : () -> Unit {

  override fun invoke() {
    val intent =
      Intent(
        fragment.hostActivity(),
        RainfallDetailsActivity::class.java,
      )
    // The receiving activity has to read the value under this same decoded key.
    intent.putExtra(StringDecoder.decode(ByteArray(0), ByteArray(0)), fragment.cityIndex)
    fragment.startActivity(intent)
  }
}
