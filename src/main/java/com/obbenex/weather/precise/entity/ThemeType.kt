/*
 * Lists the two home-screen themes, each with its list picture and two preview page drawables,
 * plus a selection flag.
 */
package com.obbenex.weather.precise.entity

import android.os.Parcelable
import com.obbenex.weather.precise.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** Home-screen themes: [themeSum] is the list picture, [themeList] the preview pages. */
@Parcelize
enum class ThemeType(val themeSum: Int, val themeList: List<Int>) : Parcelable {
    THEME1(R.drawable.theme_1, listOf(R.drawable.theme_1_page_1, R.drawable.theme_1_page_2)),
    THEME2(R.drawable.theme_2, listOf(R.drawable.theme_2_page_1, R.drawable.theme_2_page_2));

    /**
     * isChecked lives on the single shared enum constant, so a change is seen app-wide, and it is
     * left out when a theme is parcelled.
     */
    @IgnoredOnParcel
    var isChecked: Boolean = false
}
