/*
 * Creates the notification channel that subclasses post in, keyed by channelId.
 */
package app.analytics

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.nav.App
import com.obbenex.weather.precise.R

/** Base of the notification builders: the channel (one per builder) their notifications are posted in. */
open class NotificationChannelBase {
    /**
     * Defaults to the runtime class's simple name, so each subclass gets its own channel unless it
     * overrides this.
     */
    open val channelId: String = javaClass.simpleName

    fun createChannel() {
        // Notification channels exist only from API 26, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val app = App.WeatherSettings.app
            val channel = NotificationChannel(channelId, app.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            channel.setSound(null, null)
            channel.setShowBadge(false)
            NotificationManagerCompat.from(app).createNotificationChannel(channel)
        }
    }
}
