package com.obbenex.weather.precise.entity

import android.os.Parcelable
import com.obbenex.weather.precise.R
import kotlinx.parcelize.Parcelize

/** Radar map layers offered by the radar pop; [suffixStart] selects the layer in the radar page's url. */
@Parcelize
enum class RadarType(val img: Int, val content: Int, val tips: Int?, val suffixStart: String) : Parcelable {
    Thunder(R.drawable.radar_thunder, R.string.radar_thunder_content, R.string.radar_thunder_tips, "thunder/"),
    Rain(R.drawable.radar_rain, R.string.radar_rain_content, null, "rain/")
}
