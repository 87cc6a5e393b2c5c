/*
 * Supplies a shared Function0 that does nothing, for places that need a non-null callback.
 */
package app.network

import kotlin.jvm.functions.Function0

object NoOpAction : Function0<Unit> {
    override fun invoke() {

    }
}
