/*
 * Opens DailyDetailActivity from StartActivity, then finishes the start screen so back does not
 * return there.
 */
package com.obbenex.weather.precise.ui

import android.content.Intent

class OpenDailyDetailAction(private val activity: StartActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity.host,DailyDetailActivity::class.java))
        activity.finish()
    }
}
