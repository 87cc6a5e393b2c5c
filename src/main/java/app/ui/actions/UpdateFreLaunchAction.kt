/*
 * Runs UpdateFreNativeAdTask.loadAd for the update screen inside a coroutine launched on the main
 * dispatcher from the activity's lifecycle scope; the Boolean argument is ignored.
 */
package app.ui.actions

import androidx.lifecycle.lifecycleScope
import com.obbenex.weather.precise.ui.UpdateFreActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Starts the screen's ad task on the main dispatcher. */
class UpdateFreLaunchAction(
    private val activity: UpdateFreActivity
) : (Boolean) -> Unit {
    override fun invoke(isSlow: Boolean) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            UpdateFreNativeAdTask(
                activity = activity
            ).loadAd()
        }
    }
}
