/*
 * Launches locationSettingsIntent() through SelectWayActivity's settingsLauncher, whose registered
 * callback receives the result.
 */
package com.obbenex.weather.precise.ui

import app.nav.locationSettingsIntent

class RequestPermissionAction(val activity: SelectWayActivity) : () -> Unit {
    override fun invoke() {
        activity.settingsLauncher.launch(locationSettingsIntent())
    }
}
