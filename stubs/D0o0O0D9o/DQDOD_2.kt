// Stand-in for an R8-renamed copy of kotlinx.coroutines/Kotlin Result helpers.
package D0o0O0D9o

import kotlinx.coroutines.SupervisorJob

object DQDOD_2 {
    /** SupervisorJob() */
    @JvmStatic
    fun DQO9DOO0D() = SupervisorJob()

    /** Result.failure(e): the caught error is kept as a failed result and not rethrown. */
    @JvmStatic
    fun O0OQoD9O(e: Throwable): Result<Nothing> = Result.failure(e)
}
