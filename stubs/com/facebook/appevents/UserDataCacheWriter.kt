// Stand-in for the Facebook SDK's task that stores the serialised user data as the store's cached copy.
package com.facebook.appevents

class UserDataCacheWriter(private val serialized: String) : Runnable {
    override fun run() {
        UserDataStore.serializedCache = serialized
    }
}
