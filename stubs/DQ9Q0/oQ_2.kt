// Stand-in for an R8-renamed copy of Kotlin's map builders (hashMapOf).
package DQ9Q0

import DoO.D0QD

object oQ_2 {
    @JvmStatic
    fun <K, V> D0Qo(vararg pairs: Pair<K, V>): HashMap<K, V> = hashMapOf(*pairs)

    @JvmStatic
    fun <K, V> OO09QD(pair: D0QD<K, V>): HashMap<K, V> = hashMapOf(pair.first to pair.second)

    @JvmStatic
    fun <K, V> OO09QD(pair: Pair<K, V>): HashMap<K, V> = hashMapOf(pair)
}
