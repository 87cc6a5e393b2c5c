package app.ui.actions

import android.graphics.Color
import com.obbenex.weather.precise.ui.FirstActivity
import com.brarelia.spannablex.SpanDsl

class FirstActivityPrivacySpan(private val activity: FirstActivity) : (SpanDsl) -> Unit {
    override fun invoke(spanDsl: SpanDsl) {
        with(spanDsl) {
            spanDsl.underline()
            spanDsl.color(Color.parseColor(DO9O.DQ0D_2.DO9QoQO(byteArrayOf(), byteArrayOf())))
            spanDsl.clickable(onClick = SharedCallback(activity))
        }
    }
}
