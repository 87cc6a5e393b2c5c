// Stand-in for a renamed Kotlin stdlib internal: the platform implementations, here only the default random generator.
package OoQ0

import ODQoo9OO0.DO9QoQO_2
import ODQoo9OO0.DQO9DOO0D_2

open class DQ0D_2 {
    open fun DO9QoQO(): DQO9DOO0D_2 = DO9QoQO_2()
}
