/*
 * Creates and runs a SearchNativeAdTask for the search screen inside a coroutine launched on the
 * main dispatcher from the activity's lifecycle scope; the Boolean argument is ignored.
 */
package app.ui.actions

import androidx.lifecycle.lifecycleScope
import com.obbenex.weather.precise.ui.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Starts the screen's ad task on the main dispatcher. */
class SearchLaunchAction(
    private val activity: SearchActivity
) : (Boolean) -> Unit {
    override fun invoke(isSlow: Boolean) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            SearchNativeAdTask(
                activity = activity
            ).execute()
        }
    }
}
