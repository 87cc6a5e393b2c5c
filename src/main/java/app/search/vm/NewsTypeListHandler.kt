/*
 * Handles a fetched news list. A non-empty list replaces WeatherSettings.cachedItems and is posted
 * to newsTypes. dataLoaded is posted true in every case, including an empty list.
 */
package app.search.vm

import app.nav.WeatherSettings
import com.obbenex.weather.precise.entity.NewsType

class NewsTypeListHandler(val viewModel: HomeViewModel) : (List<NewsType>) -> Unit {
    override operator fun invoke(newsTypes: List<NewsType>) {
        if (newsTypes.isNotEmpty()) {
            WeatherSettings.cachedItems.clear()
            WeatherSettings.cachedItems.addAll(newsTypes)
            viewModel.newsTypes.postValue(newsTypes)
        }
        viewModel.dataLoaded.postValue(true)
    }
}
