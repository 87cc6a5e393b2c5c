/*
 * Keeps a queue of loaded ad loaders for one ad position and serves them to screens, refilling the
 * queue after each show. Callers first hand in candidate items with setAdItems. cacheAd then
 * checks two count limits and, when they allow it, starts an AdLoadRequest on the IO scope that
 * fills cachedAds and reports through loadCallback. waitForAd parks a caller's callback there
 * until that result arrives. Each show takes the oldest cached loader, displays it, logs an event
 * and calls cacheAd again.
 */
package ads.loader

import strings.StringDecoder
import limits.AdLimiter
import time.TimeWindow
import app.ads.NativeAdProvider
import app.ads2.NativeAdPresenter
import app.analytics.AnalyticsLogger
import app.nav.CoroutineScopes
import app.nav.DisplayOutlineUtils
import app.storage.WeatherPrefs
import com.obbenex.weather.precise.R
import com.obbenex.weather.precise.entity.AdItem
import com.obbenex.weather.precise.entity.AdPos
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.launch

class AdCacheHelper(val pos: AdPos) {
    val ads = ArrayList<AdItem>()
    /**
     * Loaders waiting to be shown, oldest first. cacheAd starts no load while this list holds any
     * entry.
     */
    val cachedAds = ArrayList<BaseAdLoader>()
    /**
     * Set before a request starts and cleared in the request's callback, so overlapping cacheAd
     * calls start only one load.
     */
    var isLoading = false
    /**
     * Receives the next load's result. waitForAd installs a caller's callback here, and shows
     * reset it to a no-op so a refill's result never reaches an earlier waiter.
     */
    var loadCallback: (Boolean) -> Unit = {}

    /**
     * Returns without calling callback when nothing is cached. A NativeAdPresenter with
     * isTransition true is bound by hand into an inflated NativeAdView; otherwise the loader draws
     * itself into container.
     */
    fun showAd(activity: Activity, container: ViewGroup, isTransition: Boolean, intentTag: String = pos.content, callback: (BaseAdLoader) -> Unit) {
        if (cachedAds.isEmpty()) return

        val adLoader = pollCachedAd() ?: return

        if (adLoader is NativeAdPresenter) {
            if (isTransition) {
                adLoader.let { adManager ->
                    val descriptor = adManager.nativeAd

                    // A presenter without a native ad leaves the container untouched, but
                    // callback, the refill and the logging below still run.
                    if (descriptor == null) return@let

                    val inflater = activity.layoutInflater
                    val adViewContainer = inflater.inflate(R.layout.activity_week, container, false)
                    val nativeAd = adViewContainer as NativeAdView

                    // Asset views are assigned before setNativeAd is called, so the view knows its
                    // assets when the ad is attached.
                    nativeAd.headlineView = nativeAd.findViewById(R.id.adfailReason)
                    nativeAd.bodyView = nativeAd.findViewById(R.id.bodyView)
                    nativeAd.callToActionView = nativeAd.findViewById(R.id.im)
                    nativeAd.iconView = nativeAd.findViewById(R.id.doubleMate)

                    (nativeAd.headlineView as? TextView)?.text = descriptor.headline ?: ""
                    (nativeAd.bodyView as? TextView)?.text = descriptor.body ?: ""
                    (nativeAd.callToActionView as? Button)?.text = descriptor.callToAction ?: ""
                    (nativeAd.iconView as? ImageView)?.setImageDrawable(descriptor.icon?.drawable)

                    // The media view is cropped to fill its area; missing text falls back to empty
                    // and a missing icon leaves no drawable.
                    val mediaView = nativeAd.findViewById<MediaView>(R.id.stringDecoder)
                    mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                    nativeAd.mediaView = mediaView
                    descriptor.mediaContent?.let { mediaView.setMediaContent(it) }
                    nativeAd.setNativeAd(descriptor)
                    // The container is cleared and made visible before the ad view is added, so
                    // any earlier content is replaced.
                    DisplayOutlineUtils.applyRoundedOutline(container, activity, 10)
                    container.removeAllViews()
                    container.visibility = View.VISIBLE
                    container.addView(nativeAd)
                    adManager.adPos.content
                    StringDecoder.push(byteArrayOf(), byteArrayOf())
                }
            } else {
                adLoader.showAd(activity, container)
            }
            callback(adLoader)
        } else if (adLoader is NativeAdProvider) {
            adLoader.showAd(activity, container)
            callback(adLoader)
        }

        loadCallback = {}
        cacheAd(activity)
        // Runs for every polled loader, even when nothing was displayed.
        AdLimiter.recordShown()
        AnalyticsLogger.logEventWithParam(
            StringDecoder.push(byteArrayOf(), byteArrayOf()),
            StringDecoder.push(byteArrayOf(), byteArrayOf()),
            intentTag
        )
    }

    /**
     * With an ad cached, onFinished runs once the ad reports done; otherwise the slot is refilled
     * and onFinished runs at once. The event is logged in both cases.
     */
    fun showAdThen(activity: Activity, onFinished: () -> Unit) {
        if (hasCachedAd()) {
            showCachedAdThen(activity, pos.content) { onFinished() }
        } else {
            cacheAd(activity)
            onFinished()
        }

        AnalyticsLogger.logEventWithParam(
            StringDecoder.push(byteArrayOf(), byteArrayOf()),
            StringDecoder.push(byteArrayOf(), byteArrayOf()),
            pos.content
        )
    }

    /**
     * If a load is already running, the new callback replaces the earlier waiter, which is then
     * never called. With an empty item list cacheAd ends silently, so callback never fires.
     */
    fun waitForAd(context: Context, callback: (Boolean) -> Unit) {
        if (cachedAds.isNotEmpty()) {
            callback(true)
        } else {
            loadCallback = callback
            cacheAd(context)
        }
    }

    /**
     * The loader gets no container. loadCallback is cleared after the show starts and before the
     * refill.
     */
    fun showCachedAdThen(activity: Activity, intentTag: String = pos.content, onFinished: () -> Unit = {}) {
        if (cachedAds.isEmpty()) {
            cacheAd(activity)
            onFinished()
            return
        }

        val adLoader = pollCachedAd()
        if (adLoader == null) {
            onFinished()
            return
        }

        adLoader.showAd(activity, null) { onFinished() }
        loadCallback = {}
        AnalyticsLogger.logEventWithParam(
            StringDecoder.push(byteArrayOf(), byteArrayOf()),
            StringDecoder.push(byteArrayOf(), byteArrayOf()),
            intentTag
        )
        cacheAd(activity)
    }

    /**
     * Null or empty input keeps the earlier list in use.
     */
    fun setAdItems(items: List<AdItem>?) {
        if (items == null || items.isEmpty()) return
        ads.clear()
        ads.addAll(items)
        // Sort by font, highest first
        if (ads.size > 1) {
            // The arguments are reversed, so fonts 1, 5, 3 become 5, 3, 1; sortWith is stable, so
            // equal fonts keep their input order.
            ads.sortWith { a, b -> compareValues(b.font, a.font) }
        }
    }

    fun pollCachedAd(): BaseAdLoader? {
        // Removing from the front serves loaders first in, first out.
        return if (cachedAds.isEmpty()) null else cachedAds.removeAt(0)
    }

    fun cacheAd(context: Context) {
        // The checks and the load run on the IO scope, so this method returns before either
        // happens.
        CoroutineScopes.ioScope.launch {
            // A limit of zero counts as already reached
            val isUserLimitReached = AdLimiter.adCountLimit == 0 || WeatherPrefs.adLimit?.let { TimeWindow.isCurrent(it.millis) && it.count >= AdLimiter.adCountLimit } ?: false
            // A stored count blocks only while its window is current; a null record or an expired
            // window allows loading. With a limit of 3, a current count of 3 blocks and a count of
            // 2 allows.
            val isBackupLimitReached = AdLimiter.backupCountLimit == 0 || WeatherPrefs.backupAdLimit?.let { TimeWindow.isCurrent(it.millis) && it.count >= AdLimiter.backupCountLimit } ?: false

            // A reached limit reports false to the waiter even when an ad is already cached.
            if (isUserLimitReached || isBackupLimitReached) {
                loadCallback(false)
                return@launch
            }

            // No items, an ad already cached or a load in flight end without calling loadCallback.
            if (ads.isEmpty() || hasCachedAd() || isLoading) return@launch

            isLoading = true
            val adRequest = AdLoadRequest(pos, ads, cachedAds) {
                // Clearing isLoading first lets the waiter start another load from inside its
                // callback.
                isLoading = false
                loadCallback(it)
            }

            if (adRequest.items.isEmpty()) {
                // Calling the request's own callback also clears isLoading.
                adRequest.callback(false)
                return@launch
            }

            // The fetch runs in a separate launch, so this coroutine ends without waiting for it.
            CoroutineScopes.ioScope.launch {
                adRequest.fetch(context)
            }
        }
    }

    fun hasCachedAd(): Boolean {
        return cachedAds.isNotEmpty()
    }

    // The call forms the screens use, on the members above: load the slot, wait for its ad, or show it and go on.
    fun load(context: Context) = cacheAd(context)

    fun preload(context: Context) = cacheAd(context)

    fun load(context: Context, callback: (Boolean) -> Unit) = waitForAd(context, callback)

    fun loadAd(context: Context, callback: (Boolean) -> Unit) = waitForAd(context, callback)

    fun start(context: Context, callback: (Boolean) -> Unit) = waitForAd(context, callback)

    fun showWithCallback(context: Context, callback: (Boolean) -> Unit) = waitForAd(context, callback)

    fun show(context: Context, callback: (Boolean) -> Unit) = waitForAd(context, callback)

    @JvmOverloads
    fun show(activity: Activity, onFinished: () -> Unit = {}) = showAdThen(activity, onFinished)

    fun showAd(activity: Activity, onFinished: () -> Unit) = showAdThen(activity, onFinished)

    fun runAfterAd(context: Context, onFinished: () -> Unit) {
        // Returning here keeps the fallback below from also running.
        if (context is Activity) return showAdThen(context, onFinished)
        // No activity to show in: refill the slot and go on.
        cacheAd(context)
        onFinished()
    }

    fun show(activity: Activity, intentTag: String, onFinished: () -> Unit) = showCachedAdThen(activity, intentTag, onFinished)

    fun showAd(activity: Activity, intentTag: String, onFinished: () -> Unit) = showCachedAdThen(activity, intentTag, onFinished)

    fun loadAd(activity: Activity, intentTag: String, onFinished: () -> Unit) = showCachedAdThen(activity, intentTag, onFinished)

    /**
     * These two inline overloads always pass isTransition false, so they never use the hand-built
     * native view.
     */
    fun showAd(activity: Activity, container: ViewGroup, callback: (BaseAdLoader) -> Unit) =
        showAd(activity, container, false, pos.content, callback)

    fun showAd(activity: Activity, container: ViewGroup, intentTag: String, callback: (BaseAdLoader) -> Unit) =
        showAd(activity, container, false, intentTag, callback)
}
