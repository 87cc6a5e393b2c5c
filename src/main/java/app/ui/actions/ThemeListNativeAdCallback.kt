/*
 * Keeps the loader returned by ThemeListNativeAdTask's ad request on ThemeListActivity.adLoader.
 */
package app.ui.actions

import ads.loader.BaseAdLoader
import com.obbenex.weather.precise.ui.ThemeListActivity

class ThemeListNativeAdCallback(private val activity: ThemeListActivity) : (BaseAdLoader) -> Unit {
    override fun invoke(it: BaseAdLoader) {
        activity.adLoader = it
    }
}
