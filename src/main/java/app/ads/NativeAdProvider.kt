/*
 * Loads an AppLovin MAX native ad into a view built from R.layout.native_layout and later puts
 * that view into a container the caller supplies. loadAd fails early if the SDK is not
 * initialized. Otherwise it creates a MaxNativeAdLoader, registers a listener that stores the
 * rendered view and the MaxAd and reports success, then starts the load. showAd uses the stored
 * view, and release destroys the stored ad through the same loader, so both depend on an earlier
 * successful load on this instance.
 */
package app.ads

import adrevenue.Tracker
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import strings.StringDecoder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.applovin.sdk.AppLovinSdk
import com.obbenex.weather.precise.R
import com.obbenex.weather.precise.entity.AdItem
import com.obbenex.weather.precise.entity.AdPos
import app.nav.WeatherSettings
import app.nav.DisplayOutlineUtils.applyRoundedOutline
import limits.AdLimiter
import ads.loader.BaseAdLoader

class NativeAdProvider(
    context: Context,
    pos: AdPos, item: AdItem
) : BaseAdLoader(context, pos, item) {

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * All three fields are set only by loadAd; adView and ad stay null until the load listener
     * reports success.
     */
    var adView: MaxNativeAdView? = null
    var ad: MaxAd? = null
    var loader: MaxNativeAdLoader? = null

    override fun loadAd(callback: (Boolean, String?) -> Unit) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (!AppLovinSdk.getInstance(WeatherSettings.app).isInitialized) {
            callback(false, "${adPos.content} ${item.placeId}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
            return
        }

        // Status text for the ad unit; it is built but not used
        "${adPos.content}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${item.placeId}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${item.font}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"

        val adInstance = MaxNativeAdLoader(item.placeId, WeatherSettings.app)
        // Stored in the field before loading, because the success callback reads loader to attach
        // the revenue listener.
        loader = adInstance
        adInstance.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
                val loadModel = System.currentTimeMillis()
                this@NativeAdProvider.adView = nativeAdView
                this@NativeAdProvider.ad = ad
                // The revenue listener is attached after a successful load, on whichever loader
                // the field holds at that moment.
                loader?.setRevenueListener(Tracker.revenueListener)
                callback(true, null)
            }

            override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
                // On failure the SDK's message goes to the caller, and the stored view and ad keep
                // whatever values they had before.
                callback(false, error.message)
            }
        })

        // Each id names a view in native_layout that the SDK fills with the matching asset: title,
        // body, icon, media, options and call-to-action.
        val binder = MaxNativeAdViewBinder.Builder(R.layout.native_layout)
            .setTitleTextViewId(R.id.ad_headline)
            .setBodyTextViewId(R.id.ad_body)
            .setIconImageViewId(R.id.ad_app_icon)
            .setMediaContentViewGroupId(R.id.ad_media)
            .setOptionsContentViewGroupId(R.id.ad_choices_container)
            .setCallToActionButtonId(R.id.ad_call_to_action)
            .build()
        // The template view is built on the application object; the rendered view passed to
        // onNativeAdLoaded is the one showAd adds later.
        loader?.loadAd(MaxNativeAdView(binder, WeatherSettings.app))
    }

    override fun release() {
        // Any Throwable from destroy is handed to AdLimiter.logError instead of propagating to the
        // caller.
        try {
            val currentAd = ad
            if (currentAd != null) {
                loader?.destroy(currentAd)
            }
        } catch (ex: Throwable) {
            AdLimiter.logError(ex)
        }
    }

    override fun showAd(
        activity: Activity,
        adContainer: ViewGroup?,
        onFinish: () -> Unit
    ) {
        // Without a loaded view or a container the method returns without drawing anything.
        val view = adView ?: return
        val container = adContainer ?: return

        // Rounds the container's outline with radius 10, then clears old children so the container
        // holds only this ad view.
        applyRoundedOutline(container, activity, 10)
        container.removeAllViews()
        container.visibility = View.VISIBLE
        container.addView(view)

        // Status text for the ad unit; it is built but not used
        "${adPos.content}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${item.placeId}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${item.font}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
    }
}
