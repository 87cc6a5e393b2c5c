package app.network

import app.nav.WeatherSettings
import strings.StringDecoder
import com.obbenex.weather.precise.entity.NewsType
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Handles an OkHttp news request: a transport failure calls onError, while any response clears
 * WeatherSettings.cachedItems and passes the response and both callbacks to
 * NetworkHelper.parseNews.
 */
internal class NewsFetchCallback(
    private val onResult: (List<NewsType>) -> Unit,
    private val onError: () -> Unit,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        e.message
        onError()
    }
    override fun onResponse(call: Call, response: Response) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The clear runs before parsing, so the cache is already empty even if parseNews later
        // reports an error.
        WeatherSettings.cachedItems.clear()
        NetworkHelper.parseNews(response, onResult, onError)
    }
}
