// Stand-in for a renamed Kotlin stdlib internal: the random generator over the platform's ThreadLocalRandom.
package QDooO0Oo

import ODQoo9OO0.DQO9DOO0D_2
import java.util.concurrent.ThreadLocalRandom

class DQ0D_2 : DQO9DOO0D_2() {
    override val impl: java.util.Random
        get() = ThreadLocalRandom.current()
}
