// Stand-in for an R8-renamed copy of Kotlin's null-check intrinsics.
package O9O0O

import app.checks.NullChecks

object oQ0OQQ_2 {
    @JvmStatic
    fun o0oQ(value: Any?, name: String) = NullChecks.checkNotNullParameter(value, name)

    @JvmStatic
    fun ooooo(value: Any?, name: String) = NullChecks.checkNotNull(value, name)

    @JvmStatic
    fun oQ(name: String): Nothing = throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
}
