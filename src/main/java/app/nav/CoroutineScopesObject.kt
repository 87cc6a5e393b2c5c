package app.nav

/** The app's coroutine scopes (declared at the top level of CoroutineScopes.kt) as the object callers name. */
object CoroutineScopes {
    val defaultScope get() = app.nav.defaultScope
    val ioScope get() = app.nav.ioScope
}
