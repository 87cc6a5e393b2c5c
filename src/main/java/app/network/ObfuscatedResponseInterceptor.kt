/*
 * Replaces each response body with its Base64-decoded, byte-unmasked UTF-8 text, tagged with a
 * media type from StringDecoder.decode. Any throwable along the way, including a failed
 * chain.proceed or malformed Base64, is turned into a synthetic HTTP/1.1 200 response for the same
 * request.
 */
package app.network

import android.util.Base64
import strings.StringDecoder
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ObfuscatedResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val request = chain.request()
        return try {

            val response = chain.proceed(request)
            // string() consumes the body, and a null body becomes an empty string, which decodes
            // to an empty array.
            val bodyStr = response.body?.string() ?: ""
            val decodedBytes = Base64.decode(
                bodyStr.toByteArray(Charsets.UTF_8),
                Base64.NO_WRAP
            )
            // Each Base64-decoded byte is XOR-masked with 0x35
            val raw = ByteArray(decodedBytes.size) { i -> (decodedBytes[i].toInt() xor 0x35).toByte() }
            val decoded = String(raw, Charsets.UTF_8)
            val mediaType = StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()

            val body = decoded.toResponseBody(mediaType)

            // newBuilder keeps the original status code and headers and only swaps in the
            // rewritten body.
            response.newBuilder().body(body).build()
        } catch (t: Throwable) {
            Response.Builder()
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .request(request)
                .body(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        .toResponseBody(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull())
                )
                .build()
        }
    }
}
