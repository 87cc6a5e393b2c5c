package app.search.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.nav.getAppViewModel
import app.base.AnimationViewModel
import com.obbenex.weather.precise.entity.SearchCity
import kotlinx.coroutines.launch

class SearchViewModel : AnimationViewModel() {
    val searchResults = MutableLiveData<SearchCity>()

    /** The selected home page: the app-wide AppVM.pageIndex. */
    val selectedIndex: MutableLiveData<Int> get() = getAppViewModel().pageIndex

    /** Looks up the cities matching [query]; the answer (null when none) goes to searchResults. */
    fun searchCity(context: Context, query: String) {
        viewModelScope.launch { SearchLocationCoroutine(query, this@SearchViewModel).run() }
    }
}
