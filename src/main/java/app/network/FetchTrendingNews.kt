/*
 * Requests today's trending news for the default country with a GET built from the server prefix
 * and the country. The outcome goes to a NewsFetchCallback that holds onResult and onError.
 */
package app.network

import strings.StringDecoder
import com.obbenex.weather.precise.entity.NewsType
import okhttp3.Request

fun fetchTrendingNews(
    onResult: (List<NewsType>) -> Unit,
    onError: () -> Unit
) {
    val baseUrl = ServerSettings.prefix() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val country = NetworkHelper.getDefaultCountry()
    val urlNews = baseUrl + country + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val requestContent = Request.Builder()
        .get()
        .url(urlNews)
        .build()
    NetworkHelper.client.newCall(requestContent).enqueue(NewsFetchCallback(onResult, onError))
}
