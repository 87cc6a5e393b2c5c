package app.ui.actions

import com.afollestad.materialdialogs.MaterialDialog
import com.obbenex.weather.precise.entity.WeatherLocation
import com.obbenex.weather.precise.ui.AddressManageActivity

/** The confirmed delete of a saved location: the dialog closes and the location goes (the last one stays, as LocationDeleteHandler rules). */
class AddressDeleteCallback(
    private val activity: AddressManageActivity,
    private val location: WeatherLocation,
) {
    fun performDelete(dialog: MaterialDialog) {
        dialog.dismiss()
        val index = activity.addressAdapter.locations.indexOf(location)
        if (index >= 0) {
            LocationDeleteHandler(activity)(index)
        }
    }
}
