/*
 * Fetches weather for one coordinate pair through the shared repository's weather API, picking a
 * units value from the device language. GetSumLambda wraps that fetch as a suspend lambda, so it
 * can be handed to executeHttp.
 */
package app.network

import com.obbenex.weather.precise.entity.BaseApiResponse
import java.util.Locale
import kotlin.coroutines.Continuation

internal suspend fun getSumLambda(longitude:String,latitude:String): BaseApiResponse<WeatherData> {
    val weatherApi = AppRepository.instance.weatherApi
    val lang = Locale.getDefault().language
    // The language code is matched case-insensitively by prefix: a unitImperial match keeps
    // unitImperial, a unitMetric match gives unitUs, and anything else gives unitMetric.
    val units = if (lang.startsWith(appParams.unitImperial, true)) {
        appParams.unitImperial
    } else if (lang.startsWith(appParams.unitMetric, true)) {
        appParams.unitUs
    } else {
        appParams.unitMetric
    }

    return weatherApi.fetchWeather(
        unit = appParams.sumQueryParam,
        longitude = longitude,
        lang = units,

            latitude = latitude
    )
}

/** The weather call for one place as AppVM hands it to executeHttp (the continuation slot is unused). */
class GetSumLambda(
    private val longitude: String,
    private val latitude: String,
    continuation: Continuation<*>?,
) : suspend () -> BaseApiResponse<WeatherData> {
    override suspend fun invoke() = getSumLambda(longitude, latitude)
}
