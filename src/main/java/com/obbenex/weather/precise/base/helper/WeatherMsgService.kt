/*
 * Receives Firebase Cloud Messaging messages and refreshed registration tokens, passing both
 * straight to the base class without further handling.
 */
package com.obbenex.weather.precise.base.helper

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class WeatherMsgService: FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
