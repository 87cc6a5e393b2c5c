/*
 * Turns each paid ad impression into revenue reporting and gives the network-specific loaders a
 * shared base. Subclasses implement loading and showing and call trackImpression when an ad earns
 * money. That method sends the value to analytics, folds it into two running totals kept in
 * CounterStore, and separately posts a JSON record of the impression through NetworkHelper. One
 * total is flushed whenever it reaches a small threshold; the other keeps growing and fires an
 * event for each configured milestone it passes.
 */
package ads.loader

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.AdValue
import android.app.Activity
import android.content.Context
import android.os.RemoteException
import android.view.ViewGroup
import app.analytics.AnalyticsLogger
import app.nav.DisplayOutlineUtils
import app.network.JsonPostAction
import app.network.NetworkHelper
import app.storage.CounterStore
import checks.ValueCheck
import strings.StringDecoder
import com.obbenex.weather.precise.entity.AdItem
import com.obbenex.weather.precise.entity.AdPos
import android.util.Log
import org.json.JSONObject

abstract class BaseAdLoader(val context: Context, val adPos: AdPos, val item: AdItem) {

    init {
        System.currentTimeMillis()
    }

    /**
     * Subclasses report the outcome through the callback: the Boolean says whether an ad was
     * filled, and the String carries optional extra detail.
     */
    abstract fun loadAd(callback: (Boolean, String?) -> Unit)

    abstract fun showAd(activity: Activity, adContainer: ViewGroup? = null, onDismiss: () -> Unit = {})

    /**
     * Builds a plain AdRequest with no extra targeting, for subclasses that request from the
     * Google SDK.
     */
    fun createTracker() = AdRequest.Builder()
        .build()

    /**
     * No-op by default, so only loaders that hold SDK resources need to override it.
     */
    open fun release() {}

    fun trackImpression(adValue: AdValue, item: AdItem, response: ResponseInfo?) {
        // Wrapped in runCatching so a failure in analytics or storage cannot stop the server post
        // below from running.
        runCatching {
            // Converts micros to whole currency units, for example 2500 micros becomes 0.0025.
            val valueInUSD = adValue.valueMicros / 1000000.0
            
            AnalyticsLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), hashMapOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to valueInUSD,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ))
            
            AnalyticsLogger.logPurchase(valueInUSD)
            
            reportRevenueIfDue(valueInUSD)
            accumulateRevenue(valueInUSD)
        }

        // Runs in its own runCatching, so a failure in building or posting the JSON does not
        // affect the analytics reporting above.
        runCatching {
            NetworkHelper.postCommon(JsonPostAction { json ->
                val jobj = JSONObject()
                jobj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), adValue.valueMicros)
                jobj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), adValue.currencyCode)
                // The mediation adapter name stays null when there is no response, or when reading
                // it throws a RemoteException, which is only logged.
                var adapterClassName: String? = null
                if (response != null) {
                    try {
                        val adapter = response.mediationAdapterClassName
                        if (adapter != null) {
                            adapterClassName = adapter
                        }
                    } catch (e: RemoteException) {
                        Log.w("BaseAdLoader", "Could not forward getMediationAdapterClassName to ResponseInfo.", e)
                    }
                }
                // A missing or blank adapter name gets a fallback label; otherwise the name is
                // matched case-insensitively against four known names, and anything else gets a
                // default label.
                val adapterName = if (adapterClassName == null || adapterClassName.isBlank()) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else when {
                    adapterClassName.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    adapterClassName.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    adapterClassName.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    adapterClassName.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ignoreCase = true) -> {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    else -> {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                }
                jobj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), adapterName)
                jobj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), item.source)
                jobj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), item.placeId)
                jobj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), adPos.content)
                jobj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), item.type)
                // Maps the SDK precision type codes 1, 2 and 3 to labels; any other code gets a
                // default label.
                jobj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), when(adValue.precisionType) {
                    1 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    3 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                })
                jobj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                jobj.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                // The impression record is nested under a single key in the common payload that
                // postCommon supplies.
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), jobj)
            })
        }
    }

    // Adds the value to a running total and logs the total once it reaches the threshold.
    fun reportRevenueIfDue(value: Double) {
        val mmkv = CounterStore
        // For example, a stored 0.004 plus a new 0.007 gives 0.011, which reaches the threshold,
        // so the stored value is reset to 0.0 and 0.011 is logged; a sum of 0.006 would be stored
        // and wait for later impressions.
        val currentTotal = mmkv.mmkv.decodeDouble(StringDecoder.decode(byteArrayOf(), byteArrayOf())) + value
        val threshold = 0.01 
        
        if (currentTotal >= threshold) {
            mmkv.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0.0)
            AnalyticsLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), hashMapOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to currentTotal,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ))
        } else {
            mmkv.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentTotal)
        }
    }

    // Adds the value to the stored total and logs an event for each milestone the new total crosses.
    fun accumulateRevenue(valueUSD: Double) {
        val mmkv = CounterStore
        // If ValueCheck rejects the stored long, the running total is reset to 0.0 before the new
        // value is added.
        if (!ValueCheck.isValid(mmkv.mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L))) {
            mmkv.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0.0)
        }
        
        // Records the time of this update, which the check above reads on the next call.
        mmkv.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())

        // The old total is kept so the loop below can tell which milestones this single addition
        // crossed.
        val currentTotal = mmkv.mmkv.decodeDouble(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val newTotal = currentTotal + valueUSD
        mmkv.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), newTotal)

        val milestones = listOf(
            DisplayOutlineUtils.revenueMilestone1,
            DisplayOutlineUtils.revenueMilestone2,
            DisplayOutlineUtils.revenueMilestone3,
            DisplayOutlineUtils.revenueMilestone4,
            DisplayOutlineUtils.revenueMilestone5
        )
        
        // Skip when any milestone is unset.
        if (milestones.any { it == 0.0 }) return

        // A milestone fires only when it lies between the old and new totals, so it never fires
        // again once passed. For example, going from 0.9 to 1.2 fires a milestone of 1.0 but not
        // 0.5. One large value can cross several milestones and log several events in a single
        // call.
        milestones.forEachIndexed { index, milestone ->
            if (currentTotal < milestone && newTotal >= milestone) {
                // The event name depends on the milestone's position in the list, so the order of
                // the five milestones decides which event each one logs.
                val eventName = when (index) {
                    0 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    1 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    3 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                
                AnalyticsLogger.logEvent(eventName, hashMapOf(
                   StringDecoder.decode(byteArrayOf(), byteArrayOf()) to milestone,
                   StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ))
            }
        }
    }
}
