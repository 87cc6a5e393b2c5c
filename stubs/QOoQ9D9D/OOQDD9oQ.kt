// Stand-in for an R8-renamed copy of kotlinx.coroutines.Dispatchers.
package QOoQ9D9D

import kotlinx.coroutines.Dispatchers

object OOQDD9oQ {
    /** Dispatchers.Default */
    @JvmField
    val DO9QoQO = Dispatchers.Default
}
