// Stand-in for the entry point of an unnamed ad SDK: there is nothing to set up, since it serves no ads.
package ads

import android.content.Context

class AdNetwork private constructor() {
    fun init(context: Context, listener: Any?) {
    }

    companion object {
        private val instance = AdNetwork()

        @JvmStatic
        fun getInstance(): AdNetwork = instance
    }
}
