package com.obbenex.weather.precise.ui

import nav.locationSettingsIntent

class RequestPermissionAction(val activity: SelectWayActivity) : () -> Unit {
    override fun invoke() {
        activity.settingsLauncher.launch(locationSettingsIntent())
    }
}
