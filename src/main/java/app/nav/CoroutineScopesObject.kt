package app.nav

/** The app's coroutine scopes (declared at the top level of CoroutineScopes.kt) as the object callers name. */
object CoroutineScopes {
    val defaultScope @JvmName("defaultScopeValue") get() = app.nav.defaultScope

    fun getDefaultScope() = defaultScope
    val ioScope get() = app.nav.ioScope
}
