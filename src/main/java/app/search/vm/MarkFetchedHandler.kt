/*
 * Dismiss handler: posts true to fetchFinished to signal that the fetch has ended.
 */
package app.search.vm

import kotlin.jvm.internal.Lambda

class MarkFetchedHandler(val viewModel: AppVM) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        viewModel.fetchFinished.postValue(true)
        return Unit
    }
}
