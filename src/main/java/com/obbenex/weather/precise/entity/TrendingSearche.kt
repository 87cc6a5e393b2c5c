/*
 * Holds a nullable list of Article values; toString prints it after a StringDecoder result.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder

data class TrendingSearche(val articles: List<Article>?) {
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${articles})"
    }
}
