/*
 * Checks whether location is on and permitted, and builds the intent for the system location
 * settings, with every string supplied by StringDecoder. The settings key is decoded once, on
 * first use, and exposed as a LazyValue under two fields that hold the same object.
 */
@file:JvmName("LocationUtilKt")

package app.nav

import android.content.Intent
import android.location.LocationManager

import strings.StringDecoder
import app.util.LazyValue

import com.hjq.permissions.XXPermissions

val settingKey by lazy { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }

/** The settings key as a lazy value, under the two names the Java listeners read. */
@JvmField
val settingKeyLazy: LazyValue<String> = object : LazyValue<String>, Lazy<String> by lazy({ settingKey }) {}

/**
 * This is the same object as settingKeyLazy, so both names yield one decoded value.
 */
@JvmField
val lazyValue: LazyValue<String> = settingKeyLazy

/**
 * FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS keeps the opened screen out of the recent-apps list.
 */
fun locationSettingsIntent() = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
    addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
}

fun isLocationEnabled(): Boolean {
    // The cast throws ClassCastException if the decoded service name doesn't yield a
    // LocationManager.
    val locationManager = WeatherSettings.app.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            as LocationManager
    return locationManager.isProviderEnabled(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}

/**
 * Both decoded permission names go to XXPermissions in a single check.
 */
fun hasLocationPermission() =
    XXPermissions.isGranted(
        WeatherSettings.app,
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
