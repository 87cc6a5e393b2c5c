// Stand-in for renamed Facebook SDK codeless-logging internals: an event bound to a view, and the view's own touch listener.
package touch

import android.view.View

interface TouchCallback

object TouchDelegates {
    /** The OnTouchListener already set on [view] (View keeps it in mListenerInfo.mOnTouchListener). */
    @JvmStatic
    fun getExistingTouchListener(view: View): View.OnTouchListener? = runCatching {
        val info = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(view)
        info?.javaClass?.getDeclaredField("mOnTouchListener")?.apply { isAccessible = true }?.get(info) as View.OnTouchListener?
    }.getOrNull()
}
