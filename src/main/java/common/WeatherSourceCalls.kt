package common

import app.nav.findWeatherSource as weatherSourceOf
import com.obbenex.weather.precise.entity.WeatherSource

/** The sky condition code's weather source (app.nav.findWeatherSource), called on the code. */
fun String.findWeatherSource(): WeatherSource = weatherSourceOf(this)
