package app.network

/**
 * Action that does nothing.
 */
internal val UnitProvider: () -> Unit = {}
