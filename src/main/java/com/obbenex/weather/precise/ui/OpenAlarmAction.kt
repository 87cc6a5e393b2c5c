/*
 * A callback that opens AlarmActivity, then finishes the start screen so Back does not return to
 * it.
 */
package com.obbenex.weather.precise.ui

import android.content.Intent

class OpenAlarmAction(val activity: StartActivity) : Function0<Unit> {
    override fun invoke() {
        activity.startActivity(Intent(activity.requireHost(), AlarmActivity::class.java))
        activity.finish()
    }

}
