/*
 * Posts loadMoreSucceeded = false when loading more news fails; postValue works off the main
 * thread.
 */
package app.search.vm

import kotlin.jvm.internal.Lambda

class NoMoreNewsHandler(val viewModel: HomeViewModel) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        viewModel.loadMoreSucceeded.postValue(false)
        return Unit
    }
}
