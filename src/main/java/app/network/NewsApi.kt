/*
 * Declares Retrofit suspend endpoints under /api/trip, and each one returns a NewsF. Every call
 * sends three default headers. X-Preg comes from a decoded string and X-Dtow from
 * CounterStore.getOrCreateId. X-Cbit carries the default locale's country, unless that country
 * equals one decoded value, in which case another decoded value is sent instead. The fch query
 * separates the plain feed (1) from the category feed (2).
 */
package app.network

import app.storage.CounterStore
import strings.StringDecoder
import com.obbenex.weather.precise.entity.NewsF
import java.util.Locale
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * News feed endpoints.
 */
interface NewsApi {

    @GET("/api/trip")
    suspend fun fetchNewsFeed(
        @Query("fch") mode: Int = 1,
        @Header("X-Preg") preg: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        @Header("X-Dtow") dtow: String = CounterStore.getOrCreateId(),
        @Header("X-Cbit") cbit: String = if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == Locale.getDefault().country) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            // Default arguments are evaluated on every call, so a changed default locale is used
            // on the next request.
            Locale.getDefault().country
        }
    ): NewsF

    /**
     * The fixed thi values go out as a repeated query parameter, and Retrofit appends cbo and fch
     * after them.
     */
    @GET("/api/trip?thi=Art%26Culture&thi=Entertainment&thi=Health&thi=Lifestyle&thi=Politics&thi=Public Safety&thi=Society&thi=Sports&thi=Weather&thi=World")
    suspend fun fetchNewsByCategories(
        @Query("cbo") country: String,
        @Query("fch") mode: Int = 2,
        @Header("X-Preg") preg: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        @Header("X-Dtow") dtow: String = CounterStore.getOrCreateId(),
        @Header("X-Cbit") cbit: String = if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == Locale.getDefault().country) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            Locale.getDefault().country
        }
    ): NewsF

    /**
     * Unlike the two feed calls, this one sends no fch query.
     */
    @GET("/api/trip/po")
    suspend fun fetchNewsPo(
        @Header("X-Preg") preg: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        @Header("X-Dtow") dtow: String = CounterStore.getOrCreateId(),
        @Header("X-Cbit") cbit: String = if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == Locale.getDefault().country) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            Locale.getDefault().country
        }
    ): NewsF
}
