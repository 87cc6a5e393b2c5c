// Stand-in for a renamed Kotlin stdlib internal: the base of the platform random generators (over a java.util.Random).
package ODQoo9OO0

abstract class DQO9DOO0D_2 : kotlin.random.Random() {
    abstract val impl: java.util.Random

    // The upper bitCount bits of a random int; 0 bits give 0.
    override fun nextBits(bitCount: Int): Int = impl.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(): Int = impl.nextInt()

    override fun nextInt(until: Int): Int = impl.nextInt(until)

    override fun nextLong(): Long = impl.nextLong()

    override fun nextDouble(): Double = impl.nextDouble()
}
