package app.network

import com.obbenex.weather.precise.entity.BaseApiResponse
import kotlinx.coroutines.coroutineScope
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
