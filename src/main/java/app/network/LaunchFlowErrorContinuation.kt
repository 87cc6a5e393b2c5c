/*
 * Holds an optional callback and runs it on launch only when it is non-null.
 */
package app.network

import kotlin.jvm.functions.Function0

class LaunchFlowErrorContinuation(private val onLaunch: Function0<Unit>?) {

    fun launch() {
        if (onLaunch != null) {
            onLaunch.invoke()
        }
    }
}
