/*
 * Loads an older page of news asynchronously through NetworkHelper's client. load() builds the GET
 * URL from the server prefix, NetworkHelper.endDateForNextRequest and the default country. The
 * response goes to NetworkHelper.loadTrendingNews together with both callbacks.
 */
package app.network

import strings.StringDecoder
import com.obbenex.weather.precise.entity.NewsType
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

class LoadMoreNewsRequest(
    private val onSuccess: Function1<List<NewsType>, Unit>,
    private val onError: Function0<Unit>
) {

    fun load() {
        val pathStart = ServerSettings.prefix() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Read at the moment load() runs, so the caller must set endDateForNextRequest first, as
        // fetchNewsPage does.
        val offset = NetworkHelper.endDateForNextRequest
        val pathMiddle = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val instance = NetworkHelper
        val countryCode = instance.getDefaultCountry()
        val pathEnd = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val path = pathStart + offset + pathMiddle + countryCode + pathEnd

        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val requestBuilder = Request.Builder()
        requestBuilder.get()
        requestBuilder.url(path)

        val request = requestBuilder.build()

        val call = instance.getClient().newCall(request)
        call.enqueue(object : Callback {

            // A network failure calls onError with no arguments, and the exception itself is not
            // passed on.
            override fun onFailure(call: Call, e: IOException) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

                e.message
                onError.invoke()

            }

            override fun onResponse(call: Call, response: Response) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

                // Every response, error statuses included, reaches loadTrendingNews. OkHttp runs
                // this on its own callback thread, not the main thread.
                NetworkHelper.loadTrendingNews(response, onSuccess, onError)
            }
        })
    }
}
