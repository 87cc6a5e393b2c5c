// Stand-in for the app's remote servers: computes the weather answer (hourly and daily series) from lon/lat and the time.
package server

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Deterministic weather for one place. The location's clock is the JVM default time zone (as the app's date helpers
 * assume), and that clock is taken as local solar time. Units: °C, km/h, mm/h, Pa, km, humidity and cloud 0..1, W/m².
 */
internal class WeatherModel(lon: Double, private val lat: Double, private val zone: ZoneId = ZoneId.systemDefault()) {
    /**
     * Every value below comes from this hash of the coordinates, rounded to hundredths, and from
     * the clock. Points closer than about 0.01° therefore share one answer, and repeated calls for
     * the same hour give identical weather. A real weather service returns forecasts built from
     * observations, which change from one call to the next.
     */
    private val seed = Math.round(lon * 100) * 1_000_003L + Math.round(lat * 100)
    private val offset = rnd(1) * 6 - 3                          // stable per-location offset, °C
    private val moisture = rnd(2) * 0.3 - 0.15 - if (abs(lat) in 15.0..35.0) 0.12 else 0.0
    private val basePressure = 101_000 + rnd(3) * 1_200

    class Hour(
        val time: ZonedDateTime, val temp: Double, val apparent: Double, val humidity: Double, val cloud: Double,
        val wind: Double, val direction: Double, val precip: Double, val probability: Int, val visibility: Double,
        val pressure: Double, val pm25: Double, val dswrf: Double, val sky: String,
    )

    /** A number in 0..1 fixed by the location and the keys. */
    private fun rnd(vararg keys: Long): Double {
        var z = seed
        for (k in keys) {
            z = (z xor k) * -0x61c8864680b583ebL + 0x632be59bd9b4e019L
            z = (z xor (z ushr 30)) * -0x40a7b892e31b1a47L
            z = (z xor (z ushr 27)) * -0x6b2fb644ecceee15L
            z = z xor (z ushr 31)
        }
        return (z ushr 11).toDouble() / (1L shl 53).toDouble()
    }

    /** Smooth noise over x (one knot per unit). */
    private fun noise(x: Double, key: Long): Double {
        val i = floor(x).toLong()
        val f = x - i
        val s = f * f * (3 - 2 * f)
        return rnd(key, i) * (1 - s) + rnd(key, i + 1) * s
    }

    private fun declination(date: LocalDate) = -23.44 * PI / 180 * cos(2 * PI / 365 * (date.dayOfYear + 10))

    /** Half the day length in hours (0 in polar night, 12 in polar day). */
    private fun halfDay(date: LocalDate): Double {
        val phi = lat * PI / 180
        val d = declination(date)
        val c = (sin(-0.833 * PI / 180) - sin(phi) * sin(d)) / (cos(phi) * cos(d))
        return acos(c.coerceIn(-1.0, 1.0)) * 180 / PI / 15
    }

    private fun sunHeight(t: ZonedDateTime): Double {
        val phi = lat * PI / 180
        val d = declination(t.toLocalDate())
        val h = (t.hour + t.minute / 60.0 - 12) * 15 * PI / 180
        return sin(phi) * sin(d) + cos(phi) * cos(d) * cos(h)
    }

    fun hour(t: ZonedDateTime): Hour {
        val hours = t.toEpochSecond() / 3600.0
        val clock = t.hour + t.minute / 60.0
        val season = cos(2 * PI * (t.dayOfYear - 196) / 365.25) * (if (lat < 0) -1 else 1) * abs(lat) / 90 * 12
        val mean = 27 - 0.42 * abs(lat) + season + offset
        val wet = (noise(hours / 24, 10) * 0.85 + 0.1 + moisture + 0.1 * noise(hours / 5, 11) - 0.05).coerceIn(0.0, 1.0)
        val cloud = (wet * 1.15 - 0.05).coerceIn(0.0, 1.0)
        val precip = if (wet > 0.72) (wet - 0.72) / 0.28 * 20 else 0.0
        val temp = mean + 6 * (1 - 0.6 * cloud) * sin(2 * PI * (clock - 9) / 24) - 3 * max(0.0, wet - 0.7)
        val humidity = (0.3 + 0.6 * wet + 0.08 * cos(2 * PI * (clock - 4) / 24)).coerceIn(0.05, 1.0)
        val wind = 4 + 48 * noise(hours / 12, 12).pow(2) + 8 * cloud
        val pm25 = 5 + 130 * noise(hours / 24, 13).pow(4) * (1 - 0.6 * wet)
        val visibility = max(0.2, 30 * (1 - wet).pow(1.5) - pm25 / 20 - if (humidity > 0.92) 8 else 0)
        val sun = sunHeight(t)
        val sky = when {
            precip > 0 -> (if (temp <= 1) "SNOW" else "RAIN").let { kind ->
                when { precip < 2.5 -> "LIGHT_$kind"; precip < 8 -> "MODERATE_$kind"; precip < 16 -> "HEAVY_$kind"; else -> "STORM_$kind" }
            }
            wind >= 50 -> "GALE"
            moisture < -0.1 && wet < 0.15 && wind >= 30 -> if (wind >= 42) "SAND" else "DUST"
            visibility < 1 && humidity > 0.9 -> "FOG"
            pm25 >= 150 -> "HEAVY_HAZE"
            pm25 >= 115 -> "MODERATE_HAZE"
            pm25 >= 75 -> "LIGHT_HAZE"
            cloud >= 0.6 -> "CLOUDY"
            else -> (if (cloud >= 0.2) "PARTLY_CLOUDY_" else "CLEAR_") + if (sun > -0.0145) "DAY" else "NIGHT"
        }
        return Hour(
            t, temp, temp + (humidity - 0.5) * (if (temp > 20) 4 else 1) - wind / 10, humidity, cloud, wind,
            360 * noise(hours / 48, 14), precip, ((wet - 0.35) / 0.5 * 100).roundToInt().coerceIn(0, 100), visibility,
            basePressure - 2_500 * (wet - 0.5), pm25, max(0.0, 1_000 * sun * (1 - 0.7 * cloud)), sky,
        )
    }

    /** The answer's "result": hourly series from the current hour, daily series from today. */
    fun result(hourlySteps: Int, dailySteps: Int, status: String): Map<String, Any> {
        val now = ZonedDateTime.now(zone).truncatedTo(ChronoUnit.HOURS)
        val hours = (0 until hourlySteps).map { hour(now.plusHours(it.toLong())) }
        val today = now.toLocalDate()
        val days = (0 until dailySteps).map { d -> today.plusDays(d.toLong()).atStartOfDay(zone).let { s -> (0 until 32).map { hour(s.plusHours(it.toLong())) } } }
        return linkedMapOf("hourly" to hourly(hours, status), "daily" to daily(days, status))
    }

    private fun hourly(hours: List<Hour>, status: String): Map<String, Any> {
        fun series(f: (Hour) -> Double) = hours.map { mapOf("datetime" to stamp(it.time), "value" to r(f(it))) }
        val rainAt = hours.indexOfFirst { it.precip > 0 }
        val description = words(hours.first().sky) + " now, " +
            if (rainAt < 0) "no precipitation in the next ${hours.size} hours" else if (rainAt == 0) "precipitation ongoing" else "precipitation in $rainAt hours"
        return linkedMapOf(
            "status" to status, "description" to description,
            "temperature" to series { it.temp },
            "skycon" to hours.map { mapOf("datetime" to stamp(it.time), "value" to it.sky) },
            "apparent_temperature" to series { it.apparent },
            "humidity" to series { it.humidity },
            "visibility" to series { it.visibility },
            "pressure" to series { it.pressure },
            "wind" to hours.map { mapOf("datetime" to stamp(it.time), "speed" to r(it.wind), "direction" to r(it.direction)) },
            "air_quality" to mapOf("pm25" to series { it.pm25 }),
            "precipitation" to hours.map { mapOf("datetime" to stamp(it.time), "value" to r(it.precip), "probability" to it.probability) },
        )
    }

    /** Each day holds 32 hours from its midnight (the last 8 for temperature_20h_32h). */
    private fun daily(days: List<List<Hour>>, status: String): Map<String, Any> {
        fun item(date: String, hs: List<Hour>, f: (Hour) -> Double) = hs.map(f).let {
            linkedMapOf("date" to date, "max" to r(it.max()), "min" to r(it.min()), "avg" to r(it.average()))
        }
        fun series(range: IntRange = 0..23, f: (Hour) -> Double) = days.map { item(stamp(it[0].time), it.slice(range), f) }
        fun index(name: String, level: (List<Hour>, Int) -> Int, texts: List<String>, first: Int) = days.mapIndexed { i, d ->
            val n = level(d.subList(0, 24), i)
            mapOf("date" to stamp(d[0].time), "index" to n.toString(), "desc" to texts[n - first])
        }.let { name to it }
        val dayHours = days.map { it.subList(0, 24) }
        return linkedMapOf(
            "status" to status,
            "skycon" to dayHours.map { hs ->
                val wettest = hs.maxBy { it.precip }
                mapOf("date" to stamp(hs[0].time), "value" to if (wettest.precip > 0) wettest.sky else hs[14].sky)
            },
            "temperature" to series { it.temp },
            "temperature_08h_20h" to series(8..19) { it.temp },
            "temperature_20h_32h" to series(20..31) { it.temp },
            "life_index" to linkedMapOf(
                index("carWashing", { _, i ->
                    val p = (i until minOf(i + 3, days.size)).maxOf { j -> dayHours[j].maxOf { it.probability } }
                    when { p < 20 -> 1; p < 40 -> 2; p < 60 -> 3; else -> 4 }
                }, listOf("Suitable", "Fairly suitable", "Less suitable", "Unsuitable"), 1),
                index("coldRisk", { hs, _ ->
                    val swing = hs.maxOf { it.temp } - hs.minOf { it.temp }
                    minOf(4, 1 + (if (swing > 8) 1 else 0) + (if (swing > 12) 1 else 0) + (if (hs.minOf { it.temp } < 5) 1 else 0))
                }, listOf("Low", "Moderate", "High", "Very high"), 1),
                index("comfort", { hs, _ -> comfort(hs.map { it.apparent }.average(), hs.map { it.humidity }.average()) },
                    listOf("Sultry", "Scorching", "Very hot", "Hot", "Warm", "Comfortable", "Cool", "Cold", "Very cold",
                        "Freezing", "Extremely cold", "Bitterly cold", "Damp cold", "Dry cold"), 0),
                index("dressing", { hs, _ ->
                    val t = hs.map { it.temp }.average()
                    listOf(33.0, 28.0, 24.0, 20.0, 15.0, 10.0, 5.0, -5.0).indexOfFirst { t >= it }.let { if (it < 0) 8 else it }
                }, listOf("Very light clothes", "Light clothes", "Short sleeves", "Long sleeves", "Light jacket", "Jacket",
                    "Coat", "Warm coat", "Heavy winter clothes"), 0),
                index("ultraviolet", { hs, _ ->
                    val uv = 12.5 * max(0.0, sunHeight(hs[12].time)).pow(2) * (1 - 0.7 * hs[12].cloud)
                    when { uv <= 2 -> 1; uv <= 5 -> 2; uv <= 7 -> 3; uv <= 10 -> 4; else -> 5 }
                }, listOf("Weakest", "Weak", "Moderate", "Strong", "Very strong"), 1),
            ),
            "precipitation" to days.map { d ->
                item(stamp(d[0].time), d.subList(0, 24)) { it.precip } + ("probability" to d.subList(0, 24).maxOf { it.probability })
            },
            "astro" to days.map { d ->
                val half = halfDay(d[0].time.toLocalDate())
                // Sunrise and sunset are placed symmetrically around 12:00 on the zone clock, so
                // longitude within the zone and the equation of time are ignored; real sunrise and
                // sunset times are generally not mirror images around clock noon. For example,
                // halfDay 5.5 gives "06:30" and "17:30". In polar night both times are "12:00",
                // and in polar day the times are "00:00" and "23:59" because of the clamp in
                // clock.
                mapOf("date" to stamp(d[0].time), "sunrise" to mapOf("time" to clock(12 - half)), "sunset" to mapOf("time" to clock(12 + half)))
            },
            "pressure" to series { it.pressure },
            "wind" to dayHours.map { hs ->
                val top = hs.maxBy { it.wind }
                mapOf(
                    "date" to stamp(hs[0].time),
                    "avg" to mapOf("speed" to r(hs.map { it.wind }.average()), "direction" to r(hs[12].direction)),
                    "max" to mapOf("speed" to r(top.wind), "direction" to r(top.direction)),
                )
            },
            "visibility" to series { it.visibility },
            "cloudrate" to series { it.cloud },
            "humidity" to series { it.humidity },
            "dswrf" to series { it.dswrf },
            "air_quality" to mapOf("pm25" to series { it.pm25 }),
        )
    }

    private fun comfort(t: Double, humidity: Double) = when {
        t >= 35 -> 1
        t >= 32 -> if (humidity > 0.7) 0 else 2
        t >= 28 -> 3
        t >= 24 -> 4
        t >= 18 -> 5
        t >= 13 -> 6
        humidity > 0.8 -> 12
        humidity < 0.3 -> 13
        t >= 8 -> 7
        t >= 3 -> 8
        t >= -5 -> 9
        t >= -15 -> 10
        else -> 11
    }

    private fun r(x: Double) = Math.round(x * 100) / 100.0

    private fun words(code: String) = code.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }

    private fun clock(h: Double) = ((h * 60).roundToInt().coerceIn(0, 24 * 60 - 1)).let { "%02d:%02d".format(it / 60, it % 60) }

    companion object {
        private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmxxx")
        fun stamp(t: ZonedDateTime): String = STAMP.format(t)
    }
}
