/*
 * A callback that casts its argument to Boolean, so a non-Boolean argument throws. It then runs
 * ThemeListNativeAdTask on the main thread inside the activity's lifecycle scope.
 */
package app.ui.actions

import androidx.lifecycle.lifecycleScope
import com.obbenex.weather.precise.ui.ThemeListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ThemeListLauncher(private val activity: ThemeListActivity) : (Any) -> Unit {
    
    override fun invoke(fromUser: Any) {
        fromUser as Boolean
        activity.lifecycleScope.launch(Dispatchers.Main) {
            ThemeListNativeAdTask(activity).execute()
        }
    }
}
