package state

import app.storage.WeatherPrefs
import com.obbenex.weather.precise.entity.ThemeType

/** Which of the two home themes is in use; screens pick the matching art and text by it. */
object DisplayState {
    fun isAlternate(): Boolean = WeatherPrefs.weekCount == ThemeType.THEME2.ordinal
}
