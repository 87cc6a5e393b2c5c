/*
 * Static wrappers over Kotlin list look-ups that Java can call; each returns null instead of
 * throwing on an empty list or an index outside the list.
 */
package helper

/** List look-ups that the screens and widgets share. */
object ActConfHelper {
    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    /**
     * Picks with the default random source; it returns null only when the list is empty.
     */
    @JvmStatic
    fun <T> randomOrNull(list: List<T>): T? = list.randomOrNull()

    @JvmStatic
    fun <T> findLocation(list: List<T>, index: Int): T? = list.getOrNull(index)

    @JvmStatic
    fun <T> itemAt(list: List<T>, index: Int): T? = list.getOrNull(index)

    @JvmStatic
    fun <T> getCurrentLocation(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> pickDetail(list: List<T>): T? = list.firstOrNull()
}
