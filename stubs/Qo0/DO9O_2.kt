// Stand-in for an R8-renamed copy of kotlinx.coroutines.Dispatchers.IO.
package Qo0

import kotlinx.coroutines.Dispatchers

object DO9O_2 {
    /** Dispatchers.IO */
    @JvmField
    val DQ0D = Dispatchers.IO
}
