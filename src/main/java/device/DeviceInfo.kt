package device

import android.annotation.SuppressLint
import android.provider.Settings
import app.nav.WeatherSettings
import app.network.NetworkHelper

/** The device's ids as the event posts send them. */
object DeviceInfo {
    /** The app's own id of this install (NetworkHelper.getUserAgent). */
    fun userAgent(): String = NetworkHelper.getUserAgent()

    /** The Android id of the device. */
    @SuppressLint("HardwareIds")
    fun deviceId(): String =
        Settings.Secure.getString(WeatherSettings.app.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
