/*
 * Builds a POST request and hands it to the network helper's retry path. The sender callback first
 * completes the JSON body. The request gets a timestamp header, a user-agent header, and a URL
 * made of a decoded prefix followed by the endpoint.
 */
package app.network

import device.DeviceInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import strings.StringDecoder

/**
 * Lets [sender] fill in the JSON body, then posts it to the given endpoint.
 */
internal class JsonPostAction(
    private val sender: (JSONObject) -> Unit
) : (JSONObject, String, Long) -> Unit {
    override fun invoke(body: JSONObject, endpoint: String, timestamp: Long) {
        // Runs before serialization, so any fields the sender adds to the body are included in the
        // posted JSON.
        sender.invoke(body)

        val requestBody = body
            .toString()
            .toRequestBody(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaType())

        val request = Request.Builder()
            .addHeader(StringDecoder.decode(byteArrayOf(), byteArrayOf()), timestamp.toString())
            .addHeader(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceInfo.userAgent())
            .method("POST", requestBody)
            .url("${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$endpoint")
            .build()

        // Sending goes to NetworkHelper's requestWithRetry with a decoded first argument, and this
        // method returns no result.
        NetworkHelper.instance.requestWithRetry(StringDecoder.decode(byteArrayOf(), byteArrayOf()), request)
    }
}
