// Stand-in for an R8-renamed copy of Kotlin's collection helpers.
package DQ9Q0

object D0Qo_2 {
    /** firstOrNull */
    @JvmStatic
    fun <T> oD9oO00DQ(list: List<T>): T? = list.firstOrNull()

    /** toMutableList */
    @JvmStatic
    fun <T> Qo90O0OO9(items: Iterable<T>): MutableList<T> = items.toMutableList()
}
