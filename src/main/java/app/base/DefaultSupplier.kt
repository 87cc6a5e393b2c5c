/*
 * Shared do-nothing callback for places needing a () -> Unit.
 */
package app.base

object
DefaultSupplier: () -> Unit {
    override fun
    invoke() { }
}
