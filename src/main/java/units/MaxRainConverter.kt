package units

import converter.RainConverter
import kotlin.math.ceil

/** The scale of the rain-amount bars: the largest amount rounded up to a whole millimetre, at least 1. */
object MaxRainConverter {
    fun getMaxRain(maxRain: Double): Int = maxOf(1, ceil(RainConverter.toMillimeters(maxRain)).toInt())
}
