package app.search.vm

import androidx.lifecycle.MutableLiveData
import app.base.AnimationViewModel
import app.network.LoadMoreNewsRequest
import app.network.fetchTrendingNews
import com.obbenex.weather.precise.entity.NewsType

class SearchViewModel2 : AnimationViewModel() {

    val loading = MutableLiveData<Int>()
    val refreshing = MutableLiveData<Boolean>()
    val pageIndex: MutableLiveData<Int> get() = loading
    val cityName = MutableLiveData<String>()
    val newsTypes = MutableLiveData<List<NewsType>>()
    val newsTypeList = MutableLiveData<List<NewsType>>()
    val dataLoaded = MutableLiveData<Boolean>()
    val error = MutableLiveData<Boolean>()

    /** The home header background (a drawable): MainActivity shows what the current page posts (weather or add-location). */
    val weatherBackground: MutableLiveData<Int> get() = loading

    /** Asks the home pages to show their weather again. */
    val refreshEvent = MutableLiveData<Boolean>()

    /** Today's trending news replaces the list (newsTypes, dataLoaded). */
    fun refreshNews() = fetchTrendingNews(NewsTypeListHandler(this), SearchFinishedAction(this))

    /** The day before the last one shown is appended (newsTypeList; error = whether more came). */
    fun loadMoreNews() = LoadMoreNewsRequest({ LocationsAddedHandler(this)(it) }, { ClearLoadingHandler(this)() }).load()

}
