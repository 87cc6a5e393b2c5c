/*
 * Builds three Retrofit clients when the module is constructed. Weather and city lookup each get
 * their own OkHttpClient with basic logging. News uses a client that adds an extra response
 * interceptor ahead of the logging one. All three parse JSON with Gson and take their base URLs
 * from decoded strings passed through ServerSettings.baseUrl. One shared instance is reached
 * through getInstance, which creates it on first access.
 */
package app.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import strings.StringDecoder

/**
 * Shared holder of the Retrofit instances used by the app.
 */
class NetworkModule {
    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls to getInstance share
         * one instance.
         */
        val instanceLazy = lazy { NetworkModule() }
        fun getInstance() = instanceLazy.value
    }

    val weatherRetrofit: Retrofit = run {
        val builder = Retrofit.Builder()
        builder.client(createHttpClient())
        builder.baseUrl(ServerSettings.baseUrl(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.build()
    }

    val cityLookupRetrofit: Retrofit = run {
        val baseUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val builder = Retrofit.Builder()
        builder.client(createHttpClient())
        builder.baseUrl(ServerSettings.baseUrl(baseUrl))
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.build()
    }

    val newsHttpClient: Lazy<OkHttpClient> = lazy {
        createHttpClientWithObfuscation()
    }

    /**
     * Reading newsHttpClient.value here forces that lazy client to be built during construction,
     * so it is not actually deferred.
     */
    val newsRetrofit: Retrofit = run {
        val httpBase = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val builder = Retrofit.Builder()
        builder.client(newsHttpClient.value)
        builder.baseUrl(ServerSettings.baseUrl(httpBase))
        builder.addConverterFactory(GsonConverterFactory.create())
        builder.build()
    }

    fun createHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val logging = HttpLoggingInterceptor()
        // BASIC logs only the request and response lines, without headers or bodies.
        logging.level = HttpLoggingInterceptor.Level.BASIC
        builder.addInterceptor(logging)
        return builder.build()
    }

    private fun createHttpClientWithObfuscation(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Application interceptors receive the response in reverse order of addition, so this one
        // handles it after logging has recorded it.
        builder.addInterceptor(ObfuscatedResponseInterceptor())
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        builder.addInterceptor(logging)
        return builder.build()
    }
}
