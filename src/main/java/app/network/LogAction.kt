/*
 * A callback that logs the referrer-received event each time it is invoked.
 */
package app.network

import app.analytics.AnalyticsLogger

internal object LogAction : () -> Unit {
    override fun invoke() {
        AnalyticsLogger.logSimpleEvent(appParams.eventReferrerReceived)
    }
}
