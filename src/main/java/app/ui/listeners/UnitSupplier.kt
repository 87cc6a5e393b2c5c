package app.ui.listeners

// Callback that does nothing
object UnitSupplier : (() -> Unit) {
    override fun invoke() {
    }

}
