/*
 * Holds an optional callback and runs it on launch, ignoring null.
 */
package app.network

import kotlin.jvm.functions.Function0

class LaunchFlowContinuation(private val onLaunch: Function0<Unit>?) {

    fun launch() {
        val action = onLaunch
        action?.invoke()
    }
}
