package app.search.vm

class SearchFinishedAction(val viewModel: HomeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.dataLoaded.postValue(true)
    }

}
