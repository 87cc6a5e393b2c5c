/*
 * Each invocation starts a main-thread coroutine in the rainfall-details activity's lifecycle
 * scope that builds a RainfallNativeAdLoader and calls displayNativeIfCan; the Boolean argument is
 * ignored.
 */
package app.ui.actions

import androidx.lifecycle.lifecycleScope
import com.obbenex.weather.precise.ui.RainfallDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RainfallLifecycleLauncher(
    private val activity: RainfallDetailsActivity,
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            RainfallNativeAdLoader(activity).displayNativeIfCan()
        }
    }
}
