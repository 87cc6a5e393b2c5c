package app.network

import com.obbenex.weather.precise.entity.BaseApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun launchFlow(action: suspend () -> BaseApiResponse<Any>): Flow<BaseApiResponse<Any>> {
    return flow {
        emit(action())
    }
}
