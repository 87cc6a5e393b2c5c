package app.search.vm

import androidx.lifecycle.MutableLiveData
import app.base.AnimationViewModel
import com.obbenex.weather.precise.entity.SearchCity

class SearchViewModel : AnimationViewModel() {
    val searchResults = MutableLiveData<SearchCity>()
}
