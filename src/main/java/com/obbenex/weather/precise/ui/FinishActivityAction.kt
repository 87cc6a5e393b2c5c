/*
 * A no-argument callback that sends the given start screen to the main activity.
 */
package com.obbenex.weather.precise.ui

import app.nav.ActivityNavigator

class FinishActivityAction(val activity: StartActivity) : () -> Unit {
    override fun invoke() {
        ActivityNavigator.goToMainActivity(activity)
    }
}
