/*
 * Lists the refresh intervals with their hour counts and tip text, from 0.5 up to 12 hours.
 */
package com.obbenex.weather.precise.entity

import com.obbenex.weather.precise.R

/** Weather refresh intervals offered at onboarding, in hours. */
enum class UpdateFreType(val hour: Float, val tips: Int) {
    HALF_HOUR(0.5f, R.string.update_tip_half_hour),
    ONE_HOUR(1f, R.string.update_tip_one_hour),
    THREE_HOURS(3f, R.string.update_tip_three_hours),
    SIX_HOURS(6f, R.string.update_tip_six_hours),
    TWELVE_HOURS(12f, R.string.update_tip_twelve_hours);

    /**
     * A var on the shared enum constant, so a check set in one place stays visible everywhere
     * until it is cleared.
     */
    var checked: Boolean = false
}
