package app.analytics

import analytics.PopNotifier
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.nav.CoroutineScopes
import kotlinx.coroutines.launch

/** The receiver BaseApp registers at start: each broadcast it gets may post the next pop notification. */
object CommonReceivers {
    val commonReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Off the main thread: the news pops wait for their images.
            CoroutineScopes.ioScope.launch { showNextPop() }
        }
    }

    /** Posts the next pop type in turn when its remote config and today's count allow it. */
    fun showNextPop() {
        val type = PopupManager.nextType()
        if (PopupManager.shouldShow(type)) {
            PopNotifier.showPopOrFallback(type, type)
        }
    }
}
