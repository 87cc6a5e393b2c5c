// Stand-in for renamed Facebook SDK settings internals: the enabled logging behaviours, and whether crashes are reported (with automatic event logging).
package sdk

typealias EventType = events.EventType

object EventRegistry {
    @JvmField
    val events: HashSet<EventType> = HashSet()
}

object ThemeListAdapter {
    @JvmStatic
    fun shouldReport(): Boolean = SdkSettings.isLoggingEnabled()
}
