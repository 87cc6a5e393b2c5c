package converter

import java.math.BigDecimal
import java.math.RoundingMode

/** Precipitation amounts as shown: millimetres to one decimal place. */
object RainConverter {
    fun toMillimeters(value: Double): Double =
        if (value.isNaN() || value.isInfinite()) 0.0 else BigDecimal(value).setScale(1, RoundingMode.HALF_UP).toDouble()
}
