/*
 * Loads one full-screen ad, either interstitial or app-open depending on the ad item's type, and
 * later shows whichever ad is stored in loadedAd. loadAd hands this instance and the caller's
 * result callback to a listener object. showAd reads loadedAd and attaches a FullScreenCallback,
 * so the caller's dismissal action runs once the ad closes or fails to show. Nothing can be shown
 * until loadedAd holds an ad.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import app.nav.App
import ads.loader.BaseAdLoader
import com.obbenex.weather.precise.entity.AdItem
import com.obbenex.weather.precise.entity.AdPos
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import strings.StringDecoder

class FullScreenAd(
    context: Context,
    adPos: AdPos,
    val adItem: AdItem
) : BaseAdLoader(context, adPos, adItem) {

    @JvmField
    var loadedAd: Any? = null

    override fun showAd(
        activity: Activity,
        container: ViewGroup?,
        onAdDismissed: () -> Unit
    ) {
        // With no ad stored, the dismissal action runs right away, so a caller waiting on the ad
        // still moves on.
        if (loadedAd == null) {
            adPos.content LogIt StringDecoder.decode(byteArrayOf(), byteArrayOf())
            onAdDismissed.invoke()
            return
        }
        // One callback serves both ad types, since both take a FullScreenContentCallback.
        val callback = FullScreenCallback(this, activity, onAdDismissed)
        when (val ad = loadedAd) {
            is InterstitialAd -> {
                ad.setFullScreenContentCallback(callback)
                ad.show(activity)
            }
            is AppOpenAd -> {
                ad.setFullScreenContentCallback(callback)
                ad.show(activity)
            }
            else -> onAdDismissed.invoke()
        }
    }

    override fun loadAd(callback: (Boolean, String?) -> Unit) {

        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        adPos.content LogIt StringDecoder.decode(byteArrayOf(), byteArrayOf())

        adItem.placeId LogIt StringDecoder.decode(byteArrayOf(), byteArrayOf())

        adItem.font LogIt StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // The type string picks the loader. A value that matches neither branch reports failure
        // through callback with false.
        when (adItem.type) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                // Both loaders are given the application from App.WeatherSettings, not the context
                // passed to the constructor.
                InterstitialAd.load(
                    App.WeatherSettings.getApp(),
                    adItem.placeId,
                    createTracker(),
                    InterstitialLoadListener(this, callback)
                )
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                AppOpenAd.load(
                    App.WeatherSettings.getApp(),
                    adItem.placeId,
                    createTracker(),
                    1,
                    AppOpenLoadListener(this, callback)
                )
            }
            else -> {
                callback.invoke(false, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

    }

}
