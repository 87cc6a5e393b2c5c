/*
 * Loads and shows one fullscreen AppLovin MAX ad, either an interstitial or an app-open ad, for an
 * ad position and item as a BaseAdLoader. loadAd checks that the AppLovin SDK is initialized,
 * picks the format by comparing item.type with decoded strings, and hands the caller's callback to
 * a format-specific listener. Failures are reported as callback(false, message). Later, showAd
 * reads whatever the ad field holds at that moment, attaches a FullscreenAdListener and shows it.
 * When there is nothing it can show, it calls onFinish directly.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import strings.StringDecoder
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.obbenex.weather.precise.entity.AdItem
import com.obbenex.weather.precise.entity.AdPos
import app.nav.WeatherSettings
import ads.loader.BaseAdLoader

class FullscreenAdProvider(
    context: Context,
    pos: AdPos,
    item: AdItem,
) : BaseAdLoader(context, pos, item) {

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Typed as Any so one field can hold either format; showAd dispatches on its runtime type.
     */
    var ad: Any? = null

    override fun loadAd(callback: (Boolean, String?) -> Unit) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // Fails early, before any ad object is created, with a message built from the position
        // content and place id.
        if (!AppLovinSdk.getInstance(WeatherSettings.app).isInitialized) {
            callback(
                false,
                "${adPos.content} ${item.placeId}${
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                }"
            )
            return
        }

        // Status text for the ad unit; it is built but not used
        "${adPos.content}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${item.placeId}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${item.font}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"

        when (item.type) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                // The interstitial constructor takes an Activity, so a plain Context is reported
                // as a failure here instead of being cast.
                if (context !is Activity) {
                    callback(
                        false,
                        "${adPos.content} ${item.placeId}${
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        }"
                    )
                } else {
                    val interstitial = MaxInterstitialAd(item.placeId, context as Activity).apply {
                        setListener(MaxInterstitialListener(this@FullscreenAdProvider, this, callback))
                    }
                    interstitial.loadAd()
                }
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                // Unlike the interstitial, the app-open ad is built on the application object and
                // needs no Activity.
                val appOpen = MaxAppOpenAd(item.placeId, WeatherSettings.app)
                appOpen.setListener(MaxAppOpenListener(this, appOpen, callback))
                appOpen.loadAd()
            }

            else -> callback(
                false,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }
    }

    override fun showAd(
        activity: Activity,
        adContainer: ViewGroup?,
        onFinish: () -> Unit
    ) {
        val currentAd = ad
        // Nothing is held, so finish at once rather than wait for ad callbacks that cannot arrive.
        if (currentAd == null) {
            // Status text for the ad unit; it is built but not used
            "${adPos.content}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
            onFinish()
            return
        }

        // One listener serves both formats; onFinish runs when the ad is hidden or fails to
        // display.
        val listener = FullscreenAdListener(this, activity, onFinish)

        when (currentAd) {
            is MaxAppOpenAd -> {
                currentAd.setListener(listener)
                currentAd.showAd()
            }

            is MaxInterstitialAd -> {
                currentAd.setListener(listener)
                currentAd.showAd()
            }

            else -> {
                // Any other object in ad is not shown, but onFinish still runs so the caller
                // continues.
                onFinish()
            }
        }
    }
}
