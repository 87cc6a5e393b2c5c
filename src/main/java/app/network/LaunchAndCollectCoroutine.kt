package app.network

import com.obbenex.weather.precise.entity.BaseApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Turns [service] into a flow and hands each response to the callbacks built by [callback].
 */
internal suspend fun <T : Any?> launchAndCollect(
    service: suspend () -> BaseApiResponse<T>,
    callback: UiCallbacks<T>.() -> Unit
) = coroutineScope {
    service.toFlow()
        .onStart {}
        .catch { }
        .collect(ResponseCollector(callback))
}

/**
 * AppVM's fetch job: runs [fetch] (a BaseApiResponse, typed loosely by its caller) and hands the answer to the callbacks
 * that [onResult] fills in (the continuation slot is unused).
 */
class LaunchAndCollectCoroutine(
    private val fetch: suspend () -> Any?,
    private val onResult: (Any?) -> Any,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        launchAndCollect<Any?>({ fetch() as BaseApiResponse<Any?> }) { onResult(this) }
    }
}
