package network

import app.network.JsonPostAction
import org.json.JSONObject

/** The payload StartActivity posts at each start: the common fields only. */
internal object CommonPayload : (JSONObject, String, Long) -> Unit {
    override fun invoke(payload: JSONObject, endpoint: String, timestamp: Long) = JsonPostAction {}.invoke(payload, endpoint, timestamp)
}
