/*
 * Wraps an AppLovin MAX banner view for one ad position and config. loadAd must run before showAd.
 * It builds the view only when the SDK is initialized, sizes it and reports the outcome through
 * the callback. showAd then puts that view into the caller's container, and release destroys it.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ads.loader.BaseAdLoader
import app.nav.App
import strings.StringDecoder
import com.applovin.exoplayer2.d.BannerRevenueListener
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import com.obbenex.weather.precise.entity.AdItem
import com.obbenex.weather.precise.entity.AdPos

class MaxBannerAd(context: Context, position: AdPos, val config: AdItem) :
    BaseAdLoader(context, position, config) {
    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Null until loadAd gets past the SDK check, and again after a successful release.
     */
    private var adView: MaxAdView? = null

    override fun showAd(activity: Activity, container: ViewGroup?, onClosed: () -> Unit) {
        // Returns quietly if nothing is loaded or no container is given; onClosed is not invoked
        // in either case, nor anywhere in this method.
        val v = adView ?: return
        val parent = container ?: return
        // Clearing first keeps the banner as the container's only child; showing twice into the
        // same container detaches it before re-adding, since addView rejects a view that already
        // has a parent.
        parent.removeAllViews()
        parent.addView(v)
        adPos.content
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        config.placeId
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        config.font
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun release() {
        // Any exception from destroy is swallowed, and in that case adView keeps its old reference
        // because the assignment is skipped.
        runCatching {
            adView?.destroy()
            adView = null
        }
    }

    override fun loadAd(callback: (Boolean, String?) -> Unit) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val sdk = AppLovinSdk.getInstance(App.WeatherSettings.app)
        // Without an initialized SDK no view is created, and the failure message combines the
        // position content and placeId.
        if (!sdk.isInitialized) {
            val cause = "${adPos.content} ${config.placeId}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
            callback(false, cause)
            return
        }

        adPos.content

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        config.placeId
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        config.font
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The view is built with the application context, not the context passed to the
        // constructor.
        adView = MaxAdView(config.placeId, App.WeatherSettings.app).apply {
            setListener(object : MaxAdViewAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    System.currentTimeMillis()
                    // The revenue listener is attached only after a load succeeds.
                    adView?.setRevenueListener(BannerRevenueListener.INSTANCE)
                    callback(true, null)
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    callback(false, error.message)
                }

                override fun onAdClicked(ad: MaxAd) {}
                override fun onAdExpanded(ad: MaxAd) {}
                override fun onAdCollapsed(ad: MaxAd) {}
                override fun onAdDisplayed(ad: MaxAd) {}
                override fun onAdHidden(ad: MaxAd) {}
                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}
            })
        }

        // Full width and a fixed pixel height read from the ad_view_height dimension.
        val heightPx = App.WeatherSettings.app.resources.getDimensionPixelSize(com.obbenex.weather.precise.R.dimen.ad_view_height)
        adView?.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            heightPx
        )
        adView?.setBackgroundColor(ContextCompat.getColor(App.WeatherSettings.app, com.obbenex.weather.precise.R.color.tab_selel))
        // The load is asynchronous; the callback fires later from the listener above.
        adView?.loadAd()
    }
}
