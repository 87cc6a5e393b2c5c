/*
 * Turns a suspending API call into one of three outcomes: success with the result, empty, or
 * failure carrying the thrown message or the response status.
 */
package app.network

import com.obbenex.weather.precise.entity.BaseApiResponse
import com.obbenex.weather.precise.entity.EmptyResponse
import com.obbenex.weather.precise.entity.FailedResponse
import com.obbenex.weather.precise.entity.SuccessResponse

open class BaseRepository {
    suspend fun <T : Any?> executeHttp(call: suspend () -> BaseApiResponse<T>): BaseApiResponse<T> {
        // Only the call itself is guarded; a failure becomes a FailedResponse
        val response = try {
            call.invoke()
        } catch (e: Throwable) {
            return FailedResponse(e.message)
        }
        return if (response.isSuccess) {
            // Any non-null result that is not a list counts as success; a list counts only with at
            // least one element, so an empty list gives EmptyResponse.
            if (response.result != null && (response.result !is List<*> || !(response.result as List<*>).isNullOrEmpty())) {
                SuccessResponse<T>(response.result as T)
            } else {
                EmptyResponse()
            }
        } else FailedResponse(response.status)
    }
}
