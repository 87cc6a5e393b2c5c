/*
 * Moves from search to the main screen, selects the last location and closes the
 * address-management screen.
 */
package app.ui.actions

import app.nav.ActivityNavigator
import app.nav.WeatherSettings
import com.obbenex.weather.precise.ui.AddressManageActivity
import com.obbenex.weather.precise.ui.SearchActivity

/** Goes to the main screen and selects the last saved location. */
class SearchSelectAddressAction(
    private val activity: SearchActivity
) : () -> Unit {
    override fun invoke() {
        ActivityNavigator.goToMainActivity(activity)
        // The index is size - 1, the last entry; with no locations this posts -1.
        activity.viewModel.selectedIndex.postValue(WeatherSettings.locations.size - 1)
        com.blankj.utilcode.util.ActivityUtils.finishActivity(AddressManageActivity::class.java)
    }
}
