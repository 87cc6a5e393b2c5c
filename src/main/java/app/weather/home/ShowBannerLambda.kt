/*
 * Ignores its Boolean and starts showBannerCoroutine on the main dispatcher in the activity's
 * lifecycle scope, which cancels it when the activity is destroyed.
 */
package app.weather.home

import androidx.lifecycle.lifecycleScope
import com.obbenex.weather.precise.ui.home.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ShowBannerLambda(
    private val activity: MainActivity,
) : (Boolean) -> Unit {
    override fun invoke(connected: Boolean) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            showBannerCoroutine(activity)
        }
    }
}
