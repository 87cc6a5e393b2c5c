package app.checks

/** The state of the retry dialog: whether its one retry is still available. */
class Checks {
    @JvmField
    var retryAvailable = true
}
