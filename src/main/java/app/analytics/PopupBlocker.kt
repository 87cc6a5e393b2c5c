package app.analytics

/** While blockCount > 0 no pop notification is shown (PopupManager.shouldShow). */
object PopupBlocker {
    @JvmField
    var blockCount = 0
}
