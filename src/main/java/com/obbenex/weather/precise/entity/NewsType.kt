/*
 * Shared integer type tag, defaulting to 0 for NewsParent and 1 for NewsChild.
 */
package com.obbenex.weather.precise.entity

interface NewsType {

    val type: Int
}
