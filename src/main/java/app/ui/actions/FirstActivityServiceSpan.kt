/*
 * Gives the second linked phrase from FirstActivitySpannableBuilder the same styling as
 * FirstActivityPrivacySpan: underline, decoded colour, and a click routed to SharedCallback.
 */
package app.ui.actions

import android.graphics.Color
import com.obbenex.weather.precise.ui.FirstActivity
import com.brarelia.spannablex.SpanDsl
import strings.StringDecoder

class FirstActivityServiceSpan(private val activity: FirstActivity) : (SpanDsl) -> Unit {
    override fun invoke(spanDsl: SpanDsl) {
        with(spanDsl) {
            spanDsl.underline()
            spanDsl.color(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            spanDsl.clickable(onClick = SharedCallback(activity))
        }
    }
}
