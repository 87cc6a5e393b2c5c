package app.nav

import android.Manifest
import android.app.Activity
import android.view.View

/** Pending-intent flags for this SDK level. */
fun getPendingIntentFlags(): Int = DisplayOutlineUtils.currentPendingIntentFlags()

fun isAndroid12OrLater(): Boolean = DisplayOutlineUtils.isAndroid12OrLater()

/** Whether the device's country is the one the top bar's extra entry is for. */
fun isUsLocale(): Boolean = isLocaleCountryMatched()

/** The status bar made transparent, with [view] moved below it (the form screens call from inside an activity). */
fun Activity.applyImmersiveLayout(view: View, isDarkBackground: Boolean = false) =
    ViewUtils.applyImmersiveLayout(this, view, isDarkBackground)

fun Activity.immersiveLayoutBinding(view: View, needsTranslatePadding: Boolean) =
    ViewUtils.applyImmersiveLayout(this, if (needsTranslatePadding) view else null)

object BackPressHelper {
    /** Back from a screen opened from the home screen returns there. */
    fun handleBackPress(activity: Activity) = ActivityNavigator.goToMainActivity(activity)
}

object PermissionUtils {
    fun getNotificationPermission(): String = Manifest.permission.POST_NOTIFICATIONS

    fun hasLocationPermission(): Boolean = app.nav.hasLocationPermission()
}
