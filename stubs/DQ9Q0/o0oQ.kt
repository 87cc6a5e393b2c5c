// Stand-in for an R8-renamed copy of Kotlin's removeFirstOrNull.
package DQ9Q0

object o0oQ {
    @JvmStatic
    fun <T> QQO(list: MutableList<T>): T? = list.removeFirstOrNull()
}
