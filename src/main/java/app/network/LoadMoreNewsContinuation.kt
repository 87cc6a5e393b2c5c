package app.network

import strings.StringDecoder
import com.obbenex.weather.precise.entity.NewsType
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import java.io.IOException

class LoadMoreNewsContinuation(
    private val onSuccess: Function1<List<NewsType>, Unit>,
    private val onError: Function0<Unit>
) {

    fun load() {
        val pathStart = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val offset = NetworkHelper.endDateForNextRequest
        val pathMiddle = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val instance = NetworkHelper
        val countryCode = instance.getDefaultCountry()
        val pathEnd = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val path = pathStart + offset + pathMiddle + countryCode + pathEnd

        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val requestBuilder = Q9OQooDD.OQO_2.DQ0D_2()
        requestBuilder.DQO9DOO0D()
        requestBuilder.oDoQ9O9(path)

        val request = requestBuilder.DO9QoQO()

        val call = instance.getClient().DQ0D(request)
        (call as Q9D.D9Q0_2).O0OQoD9O(object : Q9OQooDD.D9Q0_2 {

            override fun DQ0D(call: Q9OQooDD.O00OoD_2, e: IOException) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

                e.message
                onError.invoke()

            }

            override fun DO9QoQO(call: Q9OQooDD.O00OoD_2, response: Q9OQooDD.Q0_2) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

                NetworkHelper.loadTrendingNews(response, onSuccess, onError)
            }
        })
    }
}
