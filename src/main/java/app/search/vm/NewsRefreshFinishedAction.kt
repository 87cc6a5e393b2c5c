/*
 * Passed as fetchTrendingNews's onError; posts dataLoaded = true from any thread.
 */
package app.search.vm

class NewsRefreshFinishedAction(val viewModel: HomeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.dataLoaded.postValue(true)
    }

}
