/*
 * A shared callback that does nothing when invoked.
 */
package app.network

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
