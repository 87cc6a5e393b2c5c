/*
 * Maps each emitted response to one UI callback according to its kind, then calls onDismiss after
 * every response.
 */
package app.network

import com.obbenex.weather.precise.entity.BaseApiResponse
import com.obbenex.weather.precise.entity.EmptyResponse
import com.obbenex.weather.precise.entity.FailedResponse
import com.obbenex.weather.precise.entity.SuccessResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes each response to the matching callback and always finishes with onDismiss.
 */
internal class ResponseCollector<T : Any?>(
    private val consumerBlock: UiCallbacks<T>.() -> Unit
) : FlowCollector<BaseApiResponse<T>> {
    override suspend fun emit(value: BaseApiResponse<T>) {
        // A fresh set of callbacks is built and filled by consumerBlock for every emitted value,
        // so no callback state carries over between responses.
        val callbacks = UiCallbacks<T>()
        consumerBlock(callbacks)
        when (value) {
            is SuccessResponse -> callbacks.onNext(value.result)
            is EmptyResponse -> callbacks.onComplete()
            is FailedResponse -> callbacks.onText(value.status)
        }
        // Runs after whichever branch matched, including empty and failed responses.
        callbacks.onDismiss()
    }
}
