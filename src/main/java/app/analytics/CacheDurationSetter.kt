package app.analytics

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings as CacheConfig

object CacheDurationSetter : (CacheConfig.Builder) -> Unit {
    override fun invoke(builder: CacheConfig.Builder) {
        with(builder) {
            minimumFetchIntervalInSeconds = 3600
        }
    }
}
