/*
 * Pairs a title with a list of radar entries, each a triple of two strings and an int. Equality
 * and hashing depend on both fields, and the list is compared element by element.
 */
package com.obbenex.weather.precise.entity

import strings.StringDecoder

data class RadarItem(
    val title: String,
    val radars: List<Triple<String, String, Int>>
) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadarItem) return false

        if (title != other.title) return false
        if (radars != other.radars) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + radars.hashCode()
        return result
    }

    override fun toString(): String {
        // Uses the list's own toString for radars and closes with ")".
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$title${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$radars${")"}"
    }
}
