/*
 * Appends a newly loaded page of news to the shared cachedItems list and posts that page and a
 * success flag to the home view model.
 */
package app.search.vm

import app.nav.App
import strings.StringDecoder
import com.obbenex.weather.precise.entity.WeatherLocation
import com.obbenex.weather.precise.entity.NewsType
import kotlin.jvm.internal.Lambda

class MoreNewsHandler(val viewModel: HomeViewModel) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(o: Any?): Any {
        val list = o as List<NewsType>
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        App.WeatherSettings.cachedItems.addAll(list)
        // Uses postValue because the network callback that invokes this runs off the main thread.
        viewModel.newsTypeList.postValue(list)
        viewModel.loadMoreSucceeded.postValue(true)
        return Unit
    }
}
