/*
 * Adapts a three-argument lambda into a function object whose invoke passes the JSONObject, String
 * and Long through unchanged.
 */
package app.network

import org.json.JSONObject

internal class JsonStringLongLambda(
    private val callback: (JSONObject, String, Long) -> Unit,
) : (JSONObject, String, Long) -> Unit {
    override fun invoke(obj: JSONObject, url: String, ts: Long) {
        callback(obj, url, ts)
    }
}
