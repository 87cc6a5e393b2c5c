package app.ads2

import DQ0QQ99.D09oQQ0_2
import DQ0QQ99.DQO00ODo_2
import DQ0QQ99.OO0o_2
import DQ0QQ99.o000QQ0oo_2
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
import limiter.AdLimiter
import media.pipeline.DD0o9
import media.pipeline.Q0QQO
import media.pipeline.QDooO
import media.pipeline.oQDQ0
import util.applyRoundedOutline
import util.getApp

/**
 * @description 原生advanced广告
 */
class NativeAdPresenter(
    context: Context,
    adPos: AdPos,
    item: AdItem,
) : BaseAdLoader(context, adPos, item) {

    var nativeAd: NativeAd? = null

    override fun showAd(activity: Activity, adBox: ViewGroup?, onShow: () -> Unit) {
        if (adBox == null || nativeAd == null) return

        val inflater = activity.layoutInflater
        val view = inflater.inflate(R.layout.widget_native_ad, adBox, false)

        val adView = view as NativeAdView

        adView.run {
            headlineView = findViewById(R.id.ad_headline)
            bodyView = findViewById(R.id.ad_body)
            callToActionView = findViewById(R.id.ad_call_to_action)
            iconView = findViewById(R.id.ad_app_icon)
            (headlineView as? TextView)?.text = nativeAd?.D9Q0() ?: ""
            (bodyView as? TextView)?.text = nativeAd?.DQO9DOO0D() ?: ""
            (callToActionView as? Button)?.text = nativeAd?.O00OoD() ?: ""
            (iconView as? ImageView)?.setImageDrawable(
                nativeAd?.D0OOQo9O()?.DQ0D() ?: null
            )

            val mediaView = findViewById<MediaView>(R.id.ad_media_Pager)
            mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            this.mediaView = mediaView

            nativeAd?.oDoQ9O9()?.let { mediaView.setMediaContent(it) }

            // Registers the native ad with this view
            nativeAd?.let { setNativeAd(it) }
        }

        adBox.applyRoundedOutline(activity, 10)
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
            nativeAd?.DQ0D()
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
        val clientFactory: DQ0QQ99.D0Qo_2 = DQ0QQ99.O9O0O_2.D0OOQo9O.DO9QoQO
        val builder = DQ0QQ99.o0oQ(clientFactory, context, placeId, DD0o9())
            .O00OoD(context, false) as OO0o_2
        try {
            builder.Q0QDQ000(
                Q0QQO { ad ->
                    onLoaded(true, null)
                    nativeAd = ad
                }
            )
        } catch (e: RemoteException) {
            oQDQ0.oDoQ9O9("Failed to add google native ad listener", e)
        }
        try {
            builder.OOD0Q(DQO00ODo_2(NativeAdListener(onLoaded)))
        } catch (e: RemoteException) {
            oQDQ0.oDoQ9O9("Failed to set AdListener.", e)
        }
        try {
            builder.O9oDQO(QDooO(4, false, -1, false, 1, null, false, 0, 0, false))
        } catch (e: RemoteException) {
            oQDQ0.oDoQ9O9("Failed to specify native ad options", e)
        }
        val adLoader = try {
            AdLoader(context, builder.DQO9DOO0D())
        } catch (e: RemoteException) {
            oQDQ0.D9Q0("Failed to build AdLoader.", e)
            AdLoader(context, o000QQ0oo_2(D09oQQ0_2()))
        }
        adLoader.DQ0D(createTracker())
    }
}
