/*
 * Builds FirstActivity's linked sentence from four pieces in order: plain lead-in text, a phrase
 * styled by FirstActivityPrivacySpan, a plain joining word, and a phrase styled by
 * FirstActivityServiceSpan.
 */
package app.ui.actions

import app.nav.getStringSafe
import com.obbenex.weather.precise.R
import com.obbenex.weather.precise.ui.FirstActivity
import com.brarelia.spannablex.SpanDsl
import com.brarelia.spannablex.activateAllTextViewClick

internal class FirstActivitySpannableBuilder(private val activity: FirstActivity) : (SpanDsl) -> Unit {
    override fun invoke(spanDsl: SpanDsl) {
        with(spanDsl) {
            activity.activateAllTextViewClick(false)
            // The trailing space here and the spaces around the joining word keep the plain text
            // apart from the linked phrases.
            spanDsl.text("${getStringSafe(R.string.by_start_you_ll_confirm_the_following)} ")
            getStringSafe(2131952056).span(spanClick = FirstActivityPrivacySpan(activity))
            spanDsl.text(" ${getStringSafe(R.string.string_and)} ")
            getStringSafe(2131952138).span(spanClick = FirstActivityServiceSpan(activity))
        }
    }
}
