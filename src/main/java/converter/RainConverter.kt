package converter

import kotlin.math.roundToInt

/** Precipitation from the weather data (mm) as shown: millimetres to one decimal. */
object RainConverter {
    fun toMillimeters(value: Double): Double = (value * 10).roundToInt() / 10.0
}
