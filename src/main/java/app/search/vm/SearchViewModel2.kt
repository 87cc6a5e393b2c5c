package app.search.vm

import androidx.lifecycle.MutableLiveData
import app.base.AnimationViewModel
import com.obbenex.weather.precise.entity.NewsType

class SearchViewModel2 : AnimationViewModel() {

    val loading = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
    val pageIndex = MutableLiveData<Int>()
    val cityName = MutableLiveData<String>()
    val newsTypes = MutableLiveData<List<NewsType>>()
    val newsTypeList = MutableLiveData<List<NewsType>>()
    val dataLoaded = MutableLiveData<Boolean>()
    val error = MutableLiveData<Boolean>()

}
