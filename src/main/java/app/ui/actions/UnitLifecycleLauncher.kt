/*
 * Each invocation launches a main-thread coroutine in the unit activity's lifecycle scope that
 * shows a native ad through a new UnitNativeAdLoader; the Boolean argument is unused.
 */
package app.ui.actions

import androidx.lifecycle.lifecycleScope
import com.obbenex.weather.precise.ui.UnitActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UnitLifecycleLauncher(
    private val activity: UnitActivity,
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            UnitNativeAdLoader(activity).showNative()
        }
    }
}
