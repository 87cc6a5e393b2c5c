/*
 * Forwards implicit app events to a LoggerImpl, but only while SdkSettings reports logging as
 * enabled. The companion's saveUserData first makes sure UserDataStore is initialized. It then
 * normalizes, trims and SHA-256 hashes each value and merges the hashes into
 * UserDataStore.internalHashedUserData. Finally it serializes that whole map to JSON and passes it
 * to a UserDataCacheWriter on the SDK executor. Failures in that path are handed to CrashReporter
 * instead of reaching the caller.
 */
package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import androidx.annotation.RestrictTo
import com.facebook.internal.Utility
import app.crash.CrashReporter
import sdk.SdkCore
import sdk.SdkSettings

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class EventLogger {
    /**
     * Exposed as a plain Java field so Java callers read the logger without a getter.
     */
    @JvmField
    val logger: LoggerImpl

    constructor(logger: LoggerImpl) {
        this.logger = logger
    }

    /**
     * Builds its own LoggerImpl from the context, passing null as the second argument.
     */
    constructor(context: Context?) {
        logger = LoggerImpl(context, null)
    }

    /**
     * When logging is disabled the event is dropped without notice; null names and params are
     * passed through unchanged.
     */
    fun logEvent(eventName: String?, params: Bundle?) {
        if (SdkSettings.isLoggingEnabled()) {
            logger.logEventImplicitly(eventName, params)
        }
    }

    companion object {
        // Hashes each value and keeps at most five comma-separated hashes per key,
        // then writes the whole map to the cache on the SDK executor.
        @RestrictTo(RestrictTo.Scope.GROUP_ID)
        fun saveUserData(userData: Map<String, String>) {
            // This check sits outside the try, so nothing is initialized or stored when
            // CrashReporter reports the class as tracked.
            if (CrashReporter.isTracked(UserDataStore::class.java)) {
                return
            }
            try {
                // Initializes only when the flag is still false, so the merge below runs against
                // an initialized store.
                if (!UserDataStore.initialized.get()) {
                    UserDataStore.initAndWait()
                }
                for ((key, value) in userData) {
                    val trim = value.trim { it <= ' ' }

                    val hashedData: String = Utility.sha256hash(UserDataStore.normalizeData(key, trim))
                    val map = UserDataStore.internalHashedUserData
                    if (map.containsKey(key)) {
                        val stored = map[key]
                        val currentSplitData: Array<String> =
                            stored?.let { Regex(",").split(it).toTypedArray() } ?: arrayOf()
                        val data: MutableSet<String> = mutableSetOf(*currentSplitData)
                        // A hash already stored for this key leaves the entry unchanged.
                        if (data.contains(hashedData)) {
                            continue
                        }
                        val toStrSet = StringBuilder()
                        if (currentSplitData.isEmpty()) {
                            toStrSet.append(hashedData)
                        } else if (currentSplitData.size < 5) {
                            toStrSet
                                .append(stored)
                                .append(",")
                                .append(hashedData)
                        } else {
                            // With five or more stored, indexes 1 to 4 are kept and the new hash
                            // is added: "h1,h2,h3,h4,h5" plus h6 gives "h2,h3,h4,h5,h6".
                            for (j in 1 until 5) {
                                toStrSet.append(currentSplitData[j]).append(",")
                            }
                            toStrSet.append(hashedData)
                            data.remove(currentSplitData[0])
                        }
                        map[key] = toStrSet.toString()
                    } else {
                        map[key] = hashedData
                    }
                }
                // Serialized once, after every key is merged, so a single write carries the whole
                // map.
                val serialized = Utility.mapToJsonStr(UserDataStore.internalHashedUserData)
                // This second check, against the object, can skip the cache write even though the
                // in-memory map is already updated.
                if (CrashReporter.isTracked(UserDataStore)) {
                    return
                }
                try {
                    // The write runs asynchronously; a rejected or failing submit is reported, not
                    // thrown.
                    SdkCore.getExecutor().execute(UserDataCacheWriter(serialized))
                } catch (t: Throwable) {
                    CrashReporter.report(t, UserDataStore)
                }
            } catch (t: Throwable) {
                CrashReporter.report(t, UserDataStore::class.java)
            }
        }
    }
}
