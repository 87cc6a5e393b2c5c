package util

import com.blankj.utilcode.util.BarUtils

/** Screen insets for edge-to-edge layouts. */
object ScreenUtils {
    /** The height of the navigation bar at the bottom of the screen, in px. */
    fun bottomInset(): Int = BarUtils.getNavBarHeight()
}
