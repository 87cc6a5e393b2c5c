/*
 * Holds a nullable image URL, news URL and source. toString puts a decoded label before each field
 * and closes with ')'.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder

data class ImageX(
    val imageUrl: String?,
    val newsUrl: String?,
    val source: String?
) {
    override fun toString(): String {
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(this.imageUrl)
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(this.newsUrl)
        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(this.source)
        builder.append(')')
        return builder.toString()
    }

}
