/*
 * Declares the Retrofit weather request. Longitude and latitude fill the path in that order, lang
 * and unit go as query parameters, and the daily and hourly step counts are fixed in the URL.
 */
package app.network

import com.obbenex.weather.precise.entity.BaseApiResponse
import com.obbenex.weather.precise.entity.SumResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface WeatherApi {
    @GET("v2.6/YOUR_API_TOKEN/{longitude},{latitude}/weather?dailysteps=15&hourlysteps=72")
    suspend fun fetchWeather(
        @Path("longitude") longitude: String,
        @Path("latitude") latitude: String,
        @Query("lang") lang: String,
        @Query("unit") unit: String
    ): BaseApiResponse<SumResult>
}
