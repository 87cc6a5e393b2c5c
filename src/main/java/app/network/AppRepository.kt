/*
 * Lazily builds Retrofit proxies for a news service, a city lookup service and a weather service,
 * and wraps the suspend calls so that any exception comes back as null. News calls go through
 * getApiService. City search first reads getLangParam, then keeps the response only when its code
 * matches, and logs an analytics event on each path. The fetch* functions simply delegate to the
 * getNewsList* ones.
 */
package app.network

import app.analytics.AnalyticsLogger
import strings.StringDecoder
import com.obbenex.weather.precise.entity.NewsF
import com.obbenex.weather.precise.entity.SearchCity
import java.util.Locale

object AppRepository : BaseRepository() {
    /** The repository under the names its callers use. */
    val instance: AppRepository get() = this
    /**
     * Both properties would otherwise compile to a JVM getter named getInstance, so this one is
     * renamed to avoid the clash.
     */
    @get:JvmName("instanceAlias")
    val Instance: AppRepository get() = this

    /**
     * The lazy delegate uses its default synchronized mode, so the proxy is created once, on first
     * use, from NetworkModule.
     */
    internal val weatherApi: WeatherApi by lazy {
        NetworkModule.getInstance().weatherRetrofit.create(WeatherApi::class.java)
    }

    private val searchApi: CityLookupApi by lazy {
        NetworkModule.getInstance().cityLookupRetrofit.create(CityLookupApi::class.java)
    }

    /**
     * The getter is renamed because its default JVM name, getApiService, would clash with the
     * public function below.
     */
    @get:JvmName("apiServiceValue")
    private val apiService: NewsApi by lazy {
        NetworkModule.getInstance().newsRetrofit.create(NewsApi::class.java)
    }

    /**
     * Any thrown error, whether from the network or from parsing, is swallowed and yields null, so
     * callers cannot tell a failure from an empty result.
     */
    suspend fun getNewsListTwo(queryKeywords: String): NewsF? {
        return runCatching {
            getApiService().fetchNewsByCategories(queryKeywords)
        }.getOrNull()
    }

    // Returns the city only when the response carries the expected code.
    suspend fun searchCity(query: String): SearchCity? {
        // Logging sits inside runCatching, so an exception from the logger also lands in onFailure
        // and returns null.
        val result = runCatching {
            AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            searchApi.searchCity(query, getLangParam())
        }
        return result.fold(
            onSuccess = {
                if (it?.code == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                    AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    it
                } else {
                    AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    null
                }
            },
            onFailure = {
                AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                null
            }
        )
    }

    suspend fun getNewsListPo(): NewsF? {
        return runCatching {
            getApiService().fetchNewsPo()
        }.getOrNull()
    }

    // Maps the device language to the language parameter sent to the API.
    fun getLangParam(): String {
        // This is read on every call, so the result follows the current default locale, and
        // language holds the lowercase ISO code.
        val language = Locale.getDefault().language
        // Branches are checked from top to bottom with case-insensitive equality, and the first
        // match wins. Unmatched languages fall through to the else value.
        return when {
            language.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            language.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            language.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            language.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            language.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            language.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            language.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            language.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            language.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            language.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    suspend fun getNewsListOne(): NewsF? {
        return runCatching {
            getApiService().fetchNewsFeed()
        }.getOrNull()
    }

    /**
     * The first call triggers creation of the lazy proxy.
     */
    fun getApiService(): NewsApi {
        return apiService
    }

    /** The news backend for the NEWA pops (GetNews*Lambda): the feed, the feed for a place, the top items. */
    suspend fun fetchNews(): NewsF? = getNewsListOne()

    /**
     * Passes the place name through as the query keywords.
     */
    suspend fun fetchNewsForLocation(name: String): NewsF? = getNewsListTwo(name)

    suspend fun fetchFallbackNews(): NewsF? = getNewsListPo()
}
