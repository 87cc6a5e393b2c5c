package prefs

import com.google.gson.reflect.TypeToken
import com.obbenex.weather.precise.entity.WeatherLocation

/** The Gson type of the saved locations list. */
class LocationListType : TypeToken<List<WeatherLocation>>()
