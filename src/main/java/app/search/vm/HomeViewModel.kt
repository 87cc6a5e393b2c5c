package app.search.vm

import androidx.lifecycle.MutableLiveData
import app.base.AnimationViewModel
import app.network.LoadMoreNewsRequest
import app.network.fetchTrendingNews
import com.obbenex.weather.precise.entity.NewsType

class HomeViewModel : AnimationViewModel() {

    /** The home header background (a drawable): MainActivity shows what the current page posts (weather or add-location). */
    val weatherBackground = MutableLiveData<Int>()

    /** Opens (true) or closes (false) the home screen's side drawer. */
    val drawerOpen = MutableLiveData<Boolean>()
    val cityName = MutableLiveData<String>()
    val newsTypes = MutableLiveData<List<NewsType>>()
    val newsTypeList = MutableLiveData<List<NewsType>>()
    val dataLoaded = MutableLiveData<Boolean>()
    val loadMoreSucceeded = MutableLiveData<Boolean>()

    /** Asks the home pages to show their weather again. */
    val refreshEvent = MutableLiveData<Boolean>()

    /** Today's trending news replaces the list (newsTypes, dataLoaded). */
    fun refreshNews() = fetchTrendingNews(NewsTypeListHandler(this), NewsRefreshFinishedAction(this))

    /** The day before the last one shown is appended (newsTypeList; loadMoreSucceeded = whether more came). */
    fun loadMoreNews() = LoadMoreNewsRequest({ MoreNewsHandler(this)(it) }, { NoMoreNewsHandler(this)() }).load()

}
