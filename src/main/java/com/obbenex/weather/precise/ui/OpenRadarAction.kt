/*
 * Opens the radar screen for the current location, defaulting to RadarType.Thunder when no type
 * extra is set. With no current location it goes to the main activity and leaves StartActivity
 * open.
 */
package com.obbenex.weather.precise.ui

import app.nav.WeatherSettings
import nav.goToMainActivity
import nav.goToRadarActivity
import com.obbenex.weather.precise.entity.RadarType
import strings.StringDecoder
import helper.ActConfHelper

class OpenRadarAction(private val activity: StartActivity) : () -> Unit {
    override fun invoke() {
        val type = activity.radarTypeExtra.value ?: RadarType.Thunder
        val access = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val secret = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ActConfHelper.getCurrentLocation(WeatherSettings.locations)?.let {
            // The first argument joins a decoded prefix, the type's suffixStart, then "lat,lon"
            // (e.g. "40.1,-3.5"), and a decoded tail.
            activity.goToRadarActivity("${access}${type.suffixStart}${it.location.lat},${it.location.lon}$secret",StringDecoder.decode(byteArrayOf(), byteArrayOf()),2)
            activity.finish()
        } ?: run {
            activity.goToMainActivity()
        }
    }
}
