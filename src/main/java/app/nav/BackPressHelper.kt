package app.nav

import android.app.Activity

/** System back on a screen opened from the home screen: back to the home screen. */
object BackPressHelper {
    fun handleBackPress(activity: Activity) = ActivityNavigator.goToMainActivity(activity)
}
