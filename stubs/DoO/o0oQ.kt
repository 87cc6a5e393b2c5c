// Stand-in for an R8-renamed copy of kotlin.Lazy.
package DoO

interface o0oQ<T> : Lazy<T>

/** A lazily computed value of the renamed Lazy type. */
fun <T> lazyValue(initializer: () -> T): o0oQ<T> = object : o0oQ<T>, Lazy<T> by lazy(initializer) {}
