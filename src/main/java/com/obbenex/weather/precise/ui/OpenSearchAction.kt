/*
 * Opens SearchActivity from SelectWayActivity and finishes that screen, so back does not return to
 * it.
 */
package com.obbenex.weather.precise.ui

import android.content.Intent

class OpenSearchAction(private val activity: SelectWayActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity.host,SearchActivity::class.java))
        activity.finish()
    }
}
