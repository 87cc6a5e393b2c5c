/*
 * Declares a Retrofit GET on v2/city/lookup whose location, lang and key query parameters yield a
 * SearchCity.
 */
package app.network

import com.obbenex.weather.precise.entity.SearchCity
import strings.StringDecoder
import retrofit2.http.GET
import retrofit2.http.Query

interface CityLookupApi {

    /**
     * Callers need a coroutine because the call suspends; they may omit the key, which defaults to
     * StringDecoder.decode output.
     */
    @GET("v2/city/lookup")
    suspend fun searchCity(
        @Query("location") locationCode: String,
        @Query("lang") language: String,
        @Query("key") apiKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): SearchCity
}
