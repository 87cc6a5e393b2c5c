/*
 * Helpers for edge-to-edge layouts, for starting the core service and for converting dp to pixels.
 * applyImmersiveLayout makes the status bar transparent and sets its icon contrast. It also pushes
 * an optional toolbar down by the status bar height once, marking the view with a keyed tag so
 * later calls don't add the offset again. The dp helpers size views such as the rating dialog.
 */
package app.nav


import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import app.statusbar.StatusBarHelper

import com.obbenex.weather.precise.base.CoreService

object ViewUtils {
    @JvmStatic
    fun applyImmersiveLayout(
        activity: Activity,
        toolbarView: View? = null,
        isDarkBackground: Boolean = false
    ) {
        StatusBarHelper.makeStatusBarTransparent(activity)

        val decor = activity.window.decorView
        // When isDarkBackground is true, the light-status-bar flag is set, which gives dark icons.
        // Otherwise only that flag is cleared, using a mask of all other bits.
        if (isDarkBackground) {
            decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }

        toolbarView?.let {
            it.tag = "TAG_OFFSET"
            // Keyed tag -123 records that the offset was applied; absent or false means it has not
            // been applied yet.
            val o = it.getTag(-123)
            if (o == null || !(o as Boolean)) {
                // The toolbar's layout params must be MarginLayoutParams, or this cast throws.
                val lp = it.layoutParams as ViewGroup.MarginLayoutParams
                // For example, a top margin of 8 px and a status bar height of 63 px give 71 px.
                // The flag set next stops a second call from making it 134.
                lp.setMargins(lp.leftMargin, lp.topMargin + StatusBarHelper.getStatusBarHeight(), lp.rightMargin, lp.bottomMargin)
                it.setTag(-123, true)
            }
        }
    }

    /** The forms callers use: a trailing argument mask left by decompilation (it carries nothing), and a named header. */
    @JvmStatic
    fun applyImmersiveLayout(activity: Activity, toolbarView: View?, statusBarLight: Boolean, action: Int) =
        applyImmersiveLayout(activity, toolbarView, statusBarLight)

    /**
     * The header form passes false, so the light-status-bar flag is cleared.
     */
    fun applyImmersiveLayout(activity: Activity, header: View) = applyImmersiveLayout(activity, header, false)

    @JvmStatic
    fun startCoreServiceSafely(context: Context) {
        // Any Throwable from the start is caught and wrapped in a Result, so this call never
        // throws.
        try {
            // CoreService is started as a foreground service except when the context is an
            // Application on Android 12 (S) or later. In that case nothing is started.
            if (context is Application && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {}else {ContextCompat.startForegroundService(context, Intent(context, CoreService::class.java)) }
        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
    }

    // Helper for dp to px conversion
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        // The result is truncated toward zero: 288 dp at density 2.75 gives 792 px, and 1.5 dp at
        // density 1.5 gives 2 px from 2.25.
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    // Helper for dp to px conversion with an Int value
    @JvmStatic
    fun dpToPxInt(context: Context, dp: Int): Int {
        // The Int is widened by multiplying it with the Float density and then truncated: 10 dp at
        // 1.5 gives 15 px, and 3 dp at 1.5 gives 4 px from 4.5.
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }
}
