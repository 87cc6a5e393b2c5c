/*
 * A second shared no-op () -> Unit, passed as the rating dialog's dismiss callback.
 */
package app.nav

object UnitProvider : () -> Unit {
    override fun invoke() {}
}
