/*
 * Overrides DO9QoQO to return DO9QoQO_2 when SdkVersionHolder reads an SDK level below 34, and
 * QDooO0Oo.DQ0D_2() otherwise, including when the level is null.
 */
package app.compat.sdk

import ODQoo9OO0.DO9QoQO_2
import ODQoo9OO0.DQO9DOO0D_2
import OoQ0.DQ0D_2

open class SdkAwareFactory : DQ0D_2() {

    final override fun DO9QoQO(): DQO9DOO0D_2 {
        val sdk = SdkVersionHolder.sdkInt
        return if (sdk != null && sdk < 34) DO9QoQO_2() else QDooO0Oo.DQ0D_2()
    }

    // Reads Build.VERSION.SDK_INT reflectively; null when unavailable or not positive.
    object SdkVersionHolder {
        val sdkInt: Int? = runCatching {
            val build = Class.forName("android.os.Build\$VERSION")
            build.getField("SDK_INT").get(null) as? Int
        }.getOrNull()
            ?.takeIf { it > 0 }
    }
}
