/*
 * Describes one ad entry, with Gson mapping the JSON keys adsource, adtype, placementid and
 * adweight onto its four properties.
 */
package com.obbenex.weather.precise.entity

import com.google.gson.annotations.SerializedName

class AdItem(
    @SerializedName("adsource") val source: String,
    @SerializedName("adtype") var type: String,
    @SerializedName("placementid") var placeId: String,
    @SerializedName("adweight") var font: Int
) {
}
