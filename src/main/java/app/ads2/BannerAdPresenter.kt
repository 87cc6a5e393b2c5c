/*
 * Loads an anchored adaptive banner through the Google Mobile Ads AdView and later places it in a
 * container the caller supplies. loadAd builds the view and starts the request. Only a successful
 * load stores the view in adView, so showAd does nothing until a load has completed. release
 * destroys the stored view and clears the field, after which showAd returns early again.
 */
package app.ads2

import ads.loader.BaseAdLoader
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import strings.StringDecoder as StringCipher
import com.obbenex.weather.precise.entity.AdItem
import com.obbenex.weather.precise.entity.AdPos
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import limits.AdLimiter
import app.nav.WeatherSettings.getApp
import app.nav.DisplayOutlineUtils.screenWidthDp

/**
 * @description Banner广告适配
 */
class BannerAdPresenter(
    context: Context,
    adPos: AdPos,
    item: AdItem
) : BaseAdLoader(context, adPos, item) {

    /**
     * Set only from onAdLoaded, so it stays null while a load is pending or after a failed one;
     * release clears it.
     */
    var adView: AdView? = null

    override fun showAd(
        activity: Activity,
        adBox: ViewGroup?, onShow: () -> Unit
    ) {
        // Any exception from the view operations, such as adding a banner that still has another
        // parent, goes to AdLimiter instead of propagating.
        try {
            // Returning here leaves the container untouched when no banner has loaded.
            val adView = adView ?: return
            // Existing children are removed first so the container holds only this banner; a null
            // adBox skips both steps.
            adBox?.removeAllViews()
            adBox?.addView(adView)

        } catch (ex: Throwable) {
            AdLimiter.recordException(ex)
        }
        // Message parts are built but not used
        adPos.content
        StringCipher.decode(byteArrayOf(), byteArrayOf())
        item.placeId
        StringCipher.decode(byteArrayOf(), byteArrayOf())
        item.font
        StringCipher.decode(byteArrayOf(), byteArrayOf())
    }

    override fun release() {
        try {
            adView?.destroy()
            adView = null
        } catch (ex: Throwable) {
            AdLimiter.recordException(ex)
        }
    }

    override fun loadAd(onLoaded: (Boolean, String?) -> Unit) {
        // Message parts are built but not used
        StringCipher.decode(byteArrayOf(), byteArrayOf())
        adPos.content
        StringCipher.decode(byteArrayOf(), byteArrayOf())
        item.placeId
        StringCipher.decode(byteArrayOf(), byteArrayOf())
        item.font
        StringCipher.decode(byteArrayOf(), byteArrayOf())

        val adView = AdView(
            getApp()
        ).apply {
            // The size follows the current orientation and the screen width in dp, truncated to an
            // Int. It uses the presenter's context, while the view itself is created on the
            // application context from getApp.
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this@BannerAdPresenter.context,
                screenWidthDp.toInt()
            )
            adUnitId = item.placeId
            setAdListener(object : AdListener() {

                override fun onAdLoaded() {
                    val loadTime = System.currentTimeMillis()

                    // The view is published to the presenter only after a successful load, and
                    // that is what lets showAd go ahead.
                    this@BannerAdPresenter.adView = this@apply
                    setOnPaidEventListener(
                        PaidEventListener(this@BannerAdPresenter, this@apply)
                    )
                    onLoaded(true, null)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // A failure reports false with the SDK's message and leaves adView holding
                    // whatever it held before.
                    onLoaded(false, error.message)
                }

                override fun onAdClicked() {
                    AdLimiter.recordClick()
                }
            })

            // Starts the request with the object that createTracker returns; the result arrives
            // through the listener above.
            loadAd(createTracker())
        }


    }
}
