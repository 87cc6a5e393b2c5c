package app.network

import com.obbenex.weather.precise.entity.BaseApiResponse
import java.util.Locale

internal suspend fun getSumLambda(locale1:String,locale2:String): BaseApiResponse<WeatherData> {
    val weatherApi = AppRepository.instance.weatherApi
    val lang = Locale.getDefault().language
    val units = if (lang.startsWith(appParams.unitImperial, true)) {
        appParams.unitImperial
    } else if (lang.startsWith(appParams.unitMetric, true)) {
        appParams.unitUs
    } else {
        appParams.unitMetric
    }

    return weatherApi.fetchWeather(
        lang = appParams.sumQueryParam,
        city = locale1,
        units = units,

            country = locale2
    )
}
