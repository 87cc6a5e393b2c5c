/*
 * Adapts three Kotlin lambdas to XXPermissions' OnPermissionCallback. For each outcome it runs the
 * caller's action first and then logs an analytics event through AnalyticsLogger.
 */
package app.nav

import app.analytics.AnalyticsLogger
import strings.StringDecoder
import com.hjq.permissions.OnPermissionCallback

class PermissionCallback(
    private val onGrantedAction: () -> Unit,
    private val onDeniedAction: () -> Unit,
    private val onDeniedNeverAskAgainAction: (Boolean) -> Unit
) : OnPermissionCallback {

    /**
     * The all flag is not checked, so a partial grant runs the same action as a full one.
     */
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        onGrantedAction()
        AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        onDeniedAction()
        // Both denial callbacks run, and the second receives the never flag, which tells whether
        // the user chose not to be asked again.
        onDeniedNeverAskAgainAction(never)
        // The event is logged after the callbacks, so an exception thrown by one of them skips it.
        AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
