package app.nav

import android.Manifest
import android.app.Activity
import android.view.View

/** Pending-intent flags for this SDK level. */
fun getPendingIntentFlags(): Int = DisplayOutlineUtils.currentPendingIntentFlags()

fun isAndroid12OrLater(): Boolean = DisplayOutlineUtils.isAndroid12OrLater()

/** Whether the device's country is the one the top bar's extra entry is for. */
fun isUsLocale(): Boolean = isLocaleCountryMatched()

fun Activity.immersiveLayoutBinding(view: View, needsTranslatePadding: Boolean) =
    ViewUtils.applyImmersiveLayout(this, if (needsTranslatePadding) view else null)

object PermissionUtils {
    fun getNotificationPermission(): String = Manifest.permission.POST_NOTIFICATIONS

    fun hasLocationPermission(): Boolean = app.nav.hasLocationPermission()
}

/** The extension forms the entities call. */
fun Double.getTemperatureValue(): Int = getTemperatureValue(this)

fun String.formatMonthDay(): String = formatMonthDay(this)

fun String.formatFullDate(): String = formatFullDate(this)
