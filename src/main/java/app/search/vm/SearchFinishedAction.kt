package app.search.vm

class SearchFinishedAction(val viewModel: SearchViewModel2) : () -> Unit {

    override fun invoke() {
        viewModel.dataLoaded.postValue(true)
    }

}
