/*
 * A no-argument callback that sends its StartActivity on to the main activity when invoked.
 */
package com.obbenex.weather.precise.ui

import nav.goToMainActivity

class OpenWeatherAction(private val activity: StartActivity) : () -> Unit {
    override fun invoke() {
        activity.goToMainActivity()
    }
}
