/*
 * A shared no-op function object for places that need a () -> Unit.
 */
package app.nav

object UnitAction : () -> Unit {
    override fun invoke() {}
}
