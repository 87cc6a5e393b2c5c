package ads.loader

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ads.FullscreenAdProvider
import app.ads.MaxBannerAd
import app.ads.NativeAdProvider
import app.ads2.BannerAdPresenter
import app.ads2.FullScreenAd
import app.ads2.NativeAdPresenter
import com.obbenex.weather.precise.entity.AdItem
import com.obbenex.weather.precise.entity.AdPos
import strings.StringDecoder

class AdLoadRequest(
    val adPos: AdPos,
    val items: List<AdItem>,
    val loaders: MutableList<BaseAdLoader>,
    val callback: (Boolean) -> Unit
) {

    /**
     * The waterfall: loads the items in their order (highest weight first) on the main thread until one fills,
     * puts that loader in [loaders] (the slot's cache) and calls back true; calls back false once all have failed.
     */
    fun fetch(context: Context) {
        Handler(Looper.getMainLooper()).post { fetchFrom(context, 0) }
    }

    private fun fetchFrom(context: Context, index: Int) {
        val item = items.getOrNull(index) ?: return callback(false)
        val loader = createLoader(context, item) ?: return fetchFrom(context, index + 1)
        loader.loadAd { loaded, _ ->
            if (loaded) {
                loaders.add(loader)
                callback(true)
            } else {
                fetchFrom(context, index + 1)
            }
        }
    }

    /** The item's source picks the network; the slot picks the format (its config list: open/int_*, nat_*, banner_main). */
    private fun createLoader(context: Context, item: AdItem): BaseAdLoader? {
        val max = when (item.source) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> true
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> false
            else -> return null
        }
        return when (adPos) {
            AdPos.OPEN, AdPos.MANAGE, AdPos.SEARCH ->
                if (max) FullscreenAdProvider(context, adPos, item) else FullScreenAd(context, adPos, item)
            AdPos.MAINTOP, AdPos.MAINMID ->
                if (max) NativeAdProvider(context, adPos, item) else NativeAdPresenter(context, adPos, item)
            AdPos.BANNER ->
                if (max) MaxBannerAd(context, adPos, item) else BannerAdPresenter(context, adPos, item)
        }
    }
}
