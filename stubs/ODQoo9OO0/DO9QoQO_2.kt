// Stand-in for a renamed Kotlin stdlib internal: the fallback random generator, one java.util.Random per thread.
package ODQoo9OO0

class DO9QoQO_2 : DQO9DOO0D_2() {
    private val implStorage = ThreadLocal.withInitial { java.util.Random() }

    override val impl: java.util.Random
        get() = implStorage.get()
}
