package app.search.vm

import kotlin.jvm.internal.Lambda

class ClearLoadingHandler(val viewModel: HomeViewModel) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        viewModel.error.postValue(false)
        return Unit
    }
}
