/*
 * Lets an activity lay out under a transparent status bar and reports the bar's height in pixels.
 */
package app.statusbar

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.view.View

/** Lets screens draw behind a transparent status bar. */
object StatusBarHelper {
    fun makeStatusBarTransparent(activity: Activity) {
        val window = activity.window
        // ORs these flags into the existing ones, so system UI flags that are already set stay in
        // place.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Uses the platform's status_bar_height dimension and returns 0 when that resource is not
        // found.
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
