/*
 * Runs one city search for the query inside a coroutine and posts the result, which may be null,
 * to searchResults.
 */
package app.search.vm

import app.network.AppRepository
import com.obbenex.weather.precise.entity.SearchCity
import kotlinx.coroutines.flow.flow

class SearchLocationCoroutine(
    private val query: String,
    private val viewModel: SearchViewModel
) {
    suspend fun run() {
        flow<SearchCity?> {
            emit(AppRepository.instance.searchCity(query))
        }.collect {
            viewModel.searchResults.postValue(it)
        }
    }
}
