package app.core

/** A one-argument callback (what the observers and stores hand their values to). */
fun interface AppController {
    fun invoke(arg: Any?): Any?
}
