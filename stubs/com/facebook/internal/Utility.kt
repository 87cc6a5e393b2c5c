// Stand-in for the Facebook SDK's internal utilities that callers use: SHA-256 hex and map-to-JSON.
package com.facebook.internal

import java.security.MessageDigest
import org.json.JSONObject

object Utility {
    @JvmStatic
    fun sha256hash(key: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(key.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }

    @JvmStatic
    fun mapToJsonStr(map: Map<String, String>): String = JSONObject(map).toString()
}
