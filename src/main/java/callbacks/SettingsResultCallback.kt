package callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.obbenex.weather.precise.ui.SelectWayActivity

/** Back from the system location settings: the screen's permission state is posted, and its observer opens the home screen. */
class SettingsResultCallback(private val activity: SelectWayActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.permissionState.postValue(true)
    }
}
