package app.analytics

import app.config.CacheConfig

object CacheDurationSetter : (CacheConfig.Builder) -> Unit {
    override fun invoke(builder: CacheConfig.Builder) {
        with(builder) {
            insertValue = 3600
        }
    }
}
