/*
 * Saves user data twice, the second map repeating the first email, and checks the added "fn" key
 * still reaches UserDataStore.internalHashedUserData.
 */
package com.facebook.appevents

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventLoggerTest {
    @Test fun aValueAlreadyKeptSkipsOnlyItsOwnKey() {
        EventLogger.saveUserData(mapOf("em" to "ann@example.com"))
        EventLogger.saveUserData(mapOf("em" to "ann@example.com", "fn" to "Ann"))
        assertTrue(UserDataStore.internalHashedUserData.containsKey("fn"))
    }
}
