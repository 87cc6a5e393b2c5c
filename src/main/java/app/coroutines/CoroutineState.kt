/*
 * Lists the three states a suspended call can be in: suspended, undecided or resumed.
 */
package app.coroutines

enum class CoroutineState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
