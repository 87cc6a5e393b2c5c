/*
 * Invoked as a function, starts HourlyDetailActivity from the StartActivity, then finishes it so
 * it leaves the back stack.
 */
package com.obbenex.weather.precise.ui

import android.content.Intent

class HourlyDetailLauncher(
    private val activity: StartActivity
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(activity.requireHost(), HourlyDetailActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }
}
