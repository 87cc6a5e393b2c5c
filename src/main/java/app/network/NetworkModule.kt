package app.network

import strings.StringDecoder

/**
 * Shared holder of the Retrofit instances used by the app.
 */
class NetworkModule {
    companion object {
        val instanceLazy = lazy { NetworkModule() }
        fun getInstance() = instanceLazy.value
    }

    val newsApi: DOQ099OD.Q0D_2 = run {
        val builder = DOQ099OD.Q0D_2.DO9QoQO_2()
        builder.DO9QoQO = createHttpClient()
        builder.DQ0D(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        builder.O00OoD.add(DQ9.DQ0D_2.DQO9DOO0D())
        builder.DO9QoQO()
    }

    val renderApi: DOQ099OD.Q0D_2 = run {
        val baseUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val builder = DOQ099OD.Q0D_2.DO9QoQO_2()
        builder.DO9QoQO = createHttpClient()
        builder.DQ0D(baseUrl)
        builder.O00OoD.add(DQ9.DQ0D_2.DQO9DOO0D())
        builder.DO9QoQO()
    }

    val lazyHttpApi: Lazy<Q9OQooDD.DDoDQoQ9_2> = lazy {
        createHttpClientWithObfuscation()
    }

    val httpApi: DOQ099OD.Q0D_2 = run {
        val httpBase = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val builder = DOQ099OD.Q0D_2.DO9QoQO_2()
        builder.DQO9DOO0D(lazyHttpApi.value)
        builder.DQ0D(httpBase)
        builder.O00OoD.add(DQ9.DQ0D_2.DQO9DOO0D())
        builder.DO9QoQO()
    }

    fun createHttpClient(): Q9OQooDD.DDoDQoQ9_2 {
        val builder = Q9OQooDD.DDoDQoQ9_2.DQ0D_2()
        val logging = QOo.DO9QoQO_2()
        logging.DQO9DOO0D = 2
        builder.DQO9DOO0D.add(logging)
        builder.DQ0D()
        return Q9OQooDD.DDoDQoQ9_2(builder)
    }

    private fun createHttpClientWithObfuscation(): Q9OQooDD.DDoDQoQ9_2 {
        val builder = Q9OQooDD.DDoDQoQ9_2.DQ0D_2()
        builder.DQO9DOO0D.add(ObfuscatedResponseInterceptor())
        val logging = QOo.DO9QoQO_2()
        logging.DQO9DOO0D = 2
        builder.DQO9DOO0D.add(logging)
        builder.DQ0D()
        return Q9OQooDD.DDoDQoQ9_2(builder)
    }
}
