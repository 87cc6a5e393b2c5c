/*
 * Loads a Google native ad through AdLoader and renders it into a container using the
 * widget_native_ad layout. In loadAd, a native-ad callback stores the ad in nativeAd and reports
 * success, while NativeAdListener reports failures and clicks. showAd inflates the layout, binds
 * the headline, body, call-to-action, icon and media, and then registers the ad with the view.
 * release destroys the stored ad and clears the field, so showAd only renders after a successful
 * load and before release.
 */
package app.ads2

import android.util.Log
import ads.loader.BaseAdLoader
import android.app.Activity
import android.content.Context
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import strings.StringDecoder as StringCipher
import com.obbenex.weather.precise.R
import com.obbenex.weather.precise.entity.AdItem
import com.obbenex.weather.precise.entity.AdPos
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import limits.AdLimiter
import com.google.android.gms.ads.nativead.NativeAdOptions
import app.nav.DisplayOutlineUtils.applyRoundedOutline
import app.nav.WeatherSettings.getApp

/**
 * @description 原生advanced广告
 */
class NativeAdPresenter(
    context: Context,
    adPos: AdPos,
    item: AdItem,
) : BaseAdLoader(context, adPos, item) {

    /**
     * Written by the load callback and cleared by release; showAd returns early while it is null.
     */
    var nativeAd: NativeAd? = null

    override fun showAd(activity: Activity, adBox: ViewGroup?, onShow: () -> Unit) {
        if (adBox == null || nativeAd == null) return

        val inflater = activity.layoutInflater
        // attachToRoot is false, so the view joins the container only through the explicit addView
        // below, after the container has been cleared.
        val view = inflater.inflate(R.layout.widget_native_ad, adBox, false)

        // This cast throws if the layout's root view is not a NativeAdView.
        val adView = view as NativeAdView

        adView.run {
            // The asset views are looked up first so the setters below and the registration can
            // use them. A missing asset becomes empty text or a null icon drawable, and a view is
            // filled only when it has the expected widget type.
            headlineView = findViewById(R.id.ad_headline)
            bodyView = findViewById(R.id.ad_body)
            callToActionView = findViewById(R.id.ad_call_to_action)
            iconView = findViewById(R.id.ad_app_icon)
            (headlineView as? TextView)?.text = nativeAd?.headline ?: ""
            (bodyView as? TextView)?.text = nativeAd?.body ?: ""
            (callToActionView as? Button)?.text = nativeAd?.callToAction ?: ""
            (iconView as? ImageView)?.setImageDrawable(
                nativeAd?.icon?.drawable
            )

            val mediaView = findViewById<MediaView>(R.id.ad_media_Pager)
            mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            // Assigned to the NativeAdView before the ad is registered below, because the
            // registration uses the asset views set on this view.
            this.mediaView = mediaView

            nativeAd?.mediaContent?.let { mediaView.setMediaContent(it) }

            // Registers the native ad with this view
            nativeAd?.let { setNativeAd(it) }
        }

        applyRoundedOutline(adBox, activity, 10)
        //Make the container visible
        adBox.removeAllViews()
        adBox.visibility = View.VISIBLE
        adBox.addView(view)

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
            nativeAd?.destroy()
            nativeAd = null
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
        StringCipher.decode(byteArrayOf(), byteArrayOf())

        val context =  getApp()
        val placeId = item.placeId
        val builder = AdLoader.Builder(context, placeId)
        // Each builder step is wrapped on its own, so a RemoteException in one step is logged and
        // the remaining steps and the load still run.
        try {
            builder.forNativeAd(
                NativeAd.OnNativeAdLoadedListener { ad ->
                    nativeAd = ad
                    // Success is reported only here, after the ad is stored, so a following showAd
                    // finds it.
                    onLoaded(true, null)
                }
            )
        } catch (e: RemoteException) {
            Log.w("NativeAdPresenter", "Failed to add google native ad listener", e)
        }
        try {
            // Passing the same onLoaded means failures reach the caller as false through
            // NativeAdListener.
            builder.withAdListener(NativeAdListener(onLoaded))
        } catch (e: RemoteException) {
            Log.w("NativeAdPresenter", "Failed to set AdListener.", e)
        }
        try {
            // Default native options, with no custom settings applied.
            builder.withNativeAdOptions(NativeAdOptions.Builder().build())
        } catch (e: RemoteException) {
            Log.w("NativeAdPresenter", "Failed to specify native ad options", e)
        }
        val adLoader = builder.build()
        // The request object comes from createTracker, as in the banner presenter.
        adLoader.loadAd(createTracker())
    }
}
