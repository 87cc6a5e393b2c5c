/*
 * Holds two mutable integer settings, hour_api and daily_api, which default to 120 and 720.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder

data class WeatherApiConf(
    var hour_api: Int = 120,
    var daily_api: Int = 720
) {
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${hour_api}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${daily_api})"
    }
}
