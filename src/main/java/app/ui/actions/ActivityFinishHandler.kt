/*
 * A no-argument callback that closes the given address-management activity when invoked.
 */
package app.ui.actions

import com.obbenex.weather.precise.ui.AddressManageActivity

class ActivityFinishHandler(private val activity: AddressManageActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
