/*
 * Ignores its Boolean and runs showMainTopCoroutine on the main dispatcher in the fragment's
 * lifecycle scope.
 */
package app.weather.home

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ShowTopAdLambda(
  private val fragment: WeatherFragment,
) : (Boolean) -> Unit {

  override fun invoke(p1: Boolean) {
    fragment.lifecycleScope.launch(Dispatchers.Main) {
      showMainTopCoroutine(fragment)
    }
  }
}
