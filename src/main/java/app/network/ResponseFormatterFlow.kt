package app.network

import com.obbenex.weather.precise.entity.BaseApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun launchFlow(action: suspend () -> BaseApiResponse<Any>): Flow<BaseApiResponse<Any>> {
    return flow {
        emit(action())
    }
}

/** One response of [this] call as a flow (launchAndCollect). */
fun <T> (suspend () -> BaseApiResponse<T>).toFlow(): Flow<BaseApiResponse<T>> = flow { emit(this@toFlow()) }
