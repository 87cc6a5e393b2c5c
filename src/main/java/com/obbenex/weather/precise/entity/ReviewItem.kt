/*
 * Holds one review entry for Gson parsing. The JSON keys for title, image URL and web URL differ
 * from the property names and are mapped with SerializedName, while reviews and sector keep their
 * own names.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder
import com.google.gson.annotations.SerializedName

data class ReviewItem(
    val reviews: Int,
    val sector: String?,
    @field:SerializedName("cheek")
    val title: String?,
    @field:SerializedName("addressee")
    val imgUrl: String?,
    @field:SerializedName("game")
    val webUrl: String?
){
    /**
     * Joins decoded label strings with each field in declaration order and ends with a
     * parenthesis; a null field shows as the text null.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reviews +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sector +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + title +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + imgUrl +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + webUrl + ")"
    }
}
