// Stand-in for the Facebook SDK's user-data store: hashed user data kept in memory (the SDK's disk cache is the serialised copy).
package com.facebook.appevents

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

object UserDataStore {
    val initialized = AtomicBoolean(false)
    val internalHashedUserData: MutableMap<String, String> = ConcurrentHashMap()

    @Volatile
    internal var serializedCache: String = ""

    fun initAndWait() {
        initialized.set(true)
    }

    // Lower case and trimmed; a phone keeps its digits only, a gender its first letter (f or m).
    fun normalizeData(type: String, data: String): String {
        val value = data.trim().lowercase(Locale.ROOT)
        return when (type) {
            "ph" -> value.filter { it.isDigit() }
            "ge" -> value.take(1).takeIf { it == "f" || it == "m" } ?: ""
            else -> value
        }
    }
}
