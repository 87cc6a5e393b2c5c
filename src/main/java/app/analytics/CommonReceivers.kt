package app.analytics

import analytics.PopNotifier
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** The app's broadcast receivers. */
object CommonReceivers {
    /** On the broadcast BaseApp registers it for, posts the next pop notification that may be shown now. */
    val commonReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val type = PopupManager.nextType()
            if (PopupManager.shouldShow(type)) {
                PopNotifier.showPopOrFallback(type, type)
            }
        }
    }
}
