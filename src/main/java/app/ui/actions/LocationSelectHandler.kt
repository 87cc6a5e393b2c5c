package app.ui.actions

import ads.loader.AdConfigLoader
import com.obbenex.weather.precise.ui.AddressManageActivity

class LocationSelectHandler(private val activity: AddressManageActivity) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val adapter = activity.addressAdapter
        if (!adapter.editMode) {
            // Update current index
            activity.getService().getCurrentIndex().postValue(index)
            AdConfigLoader.managePos.showAdThen(activity.requireHost(), ActivityFinishHandler(activity))
        } else {
            // In edit mode a tapped location becomes the default one.
            AddressManageSetDefaultTask(activity, adapter.locations[index])()
        }
    }
}
