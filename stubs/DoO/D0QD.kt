// Stand-in for an R8-renamed copy of kotlin.Pair.
package DoO

data class D0QD<A, B>(val first: A, val second: B)
