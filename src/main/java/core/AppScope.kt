package core

import app.nav.CoroutineScopes
import kotlinx.coroutines.CoroutineScope

/** The scope of the app's background start-up work. */
object AppScope {
    fun get(): CoroutineScope = CoroutineScopes.defaultScope
}
