/*
 * Holds ad configuration: three integer limits that default to 40, 20 and 12, and seven nullable
 * lists of AdItem entries, one list per named ad slot.
 */
package com.obbenex.weather.precise.entity

class AdBean(
    val show_limit: Int = 40,
    val click_limit: Int = 20,
    val max_timeout: Int = 12,
    val open: List<AdItem>? = null,
    val nat_maintop: List<AdItem>? = null,
    val nat_mainmid: List<AdItem>? = null,
    val int_addressmanage: List<AdItem>? = null,
    val int_addresssearch: List<AdItem>? = null,
    val nat_raindetail: List<AdItem>? = null,
    val banner_main: List<AdItem>? = null
) {
}
