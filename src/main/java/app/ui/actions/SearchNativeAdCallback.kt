/*
 * Keeps the loader handed back by SearchNativeAdTask's ad request on SearchActivity.adLoader.
 */
package app.ui.actions

import ads.loader.BaseAdLoader
import com.obbenex.weather.precise.ui.SearchActivity

internal class SearchNativeAdCallback(private val activity: SearchActivity) : (BaseAdLoader) -> Unit {
    override fun invoke(adLoader: BaseAdLoader) {
        activity.adLoader = adLoader
    }
}
