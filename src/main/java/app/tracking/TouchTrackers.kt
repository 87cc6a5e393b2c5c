/*
 * Wraps a view's touch listener so that clicks are logged on ACTION_UP. Every event is then handed
 * on to the listener the view had when this wrapper was built.
 */
package app.tracking

import touch.TouchCallback
import touch.TouchDelegates
import android.view.MotionEvent
import android.view.View
import java.lang.ref.WeakReference

class TouchTrackers {

    class ViewTouchListener(
        val tracker: TouchCallback,
        parent: View,
        view: View
    ) : View.OnTouchListener {

        var enabled = true

        /**
         * Weak references keep the listener from holding the views alive; once either view is
         * collected, clicks stop being logged.
         */
        val targetRef = WeakReference(view)
        val parentRef = WeakReference(parent)
        val delegate = TouchDelegates.getExistingTouchListener(view)

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            val parent = parentRef.get()
            val target = targetRef.get()
            if (parent != null && target != null && event.action == MotionEvent.ACTION_UP) {
                ClickLogger.logClick(tracker, parent, target)
            }
            // Without an earlier listener, the event is reported as not handled.
            return delegate?.onTouch(view, event) == true
        }
    }
}
