/*
 * Logs a fixed APP_EVENTS message under TrackingLog's tag each time the event bus reports
 * completion.
 */
package app.tracking

import com.facebook.internal.Logger
import events.AppEvent
import events.EventBus
import events.EventType

object AppIndexReporter : EventBus.Callback {
    override fun onCompleted(event: AppEvent?) {
        Logger.Companion.log(EventType.APP_EVENTS, TrackingLog.getTag(), "App index sent to FB!")
    }
}
