/*
 * A function object that sets Firebase Remote Config's minimum fetch interval to 3600 seconds, one
 * hour.
 */
package app.analytics

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object CacheDurationSetter : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        with(builder) {
            minimumFetchIntervalInSeconds = 3600
        }
    }
}
