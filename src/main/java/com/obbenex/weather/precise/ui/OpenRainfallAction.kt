/*
 * Opens RainfallDetailsActivity from StartActivity, then finishes the start screen so back skips
 * it.
 */
package com.obbenex.weather.precise.ui

import android.content.Intent

class OpenRainfallAction(private val activity: StartActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity.host, RainfallDetailsActivity::class.java))
        activity.finish()
    }
}
