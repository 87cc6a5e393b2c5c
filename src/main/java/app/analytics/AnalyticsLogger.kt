/*
 * Sends app events to Firebase Analytics and to a backend post through NetworkHelper, and sends
 * purchases to the Facebook AppEventsLogger. Nothing is sent while
 * App.WeatherSettings.disabledFlag is set. Both SDK clients are built lazily by the two
 * initializer objects, so neither is created until the first event or purchase needs it. Every
 * event overload ends in logEvent(String, HashMap). That method turns the params into a Bundle for
 * Firebase and then posts the raw map.
 */
package app.analytics

import strings.StringDecoder

import app.nav.App
import app.network.NetworkHelper
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object AnalyticsLogger {

    /**
     * The default lazy is synchronized, so the initializer runs once, on the first read of value,
     * even if several threads log at the same time.
     */
    private val firebaseAnalyticsLazy: Lazy<FirebaseAnalytics> = lazy(
        FirebaseAnalyticsInitializer
    )

    /**
     * The logger is created on the first logPurchase, using the application returned by
     * App.WeatherSettings at that moment.
     */
    private val appEventsLoggerLazy: Lazy<AppEventsLogger> = lazy(
        AppEventsLoggerInitializer
    )

    private val firebaseAnalytics: FirebaseAnalytics
        get() = firebaseAnalyticsLazy.value

    object FirebaseAnalyticsInitializer: () -> FirebaseAnalytics
    {
        override fun invoke(): FirebaseAnalytics {
            return Firebase.analytics
        }
    }

    object AppEventsLoggerInitializer: () -> AppEventsLogger
    {
        override fun invoke(): AppEventsLogger {
            return AppEventsLogger.newLogger(App.WeatherSettings.getApp())
        }
    }

    fun logPurchase(amount: Double) {

        if (App.WeatherSettings.disabledFlag.value)
            return

        val logger = appEventsLoggerLazy.value
        // Going through toString keeps the digits that Double prints, so 0.1 becomes BigDecimal
        // 0.1 and not the exact binary value 0.1000000000000000055….
        val decimalAmount = java.math.BigDecimal(amount.toString())
        val currency = java.util.Currency.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()));

        logger.logPurchase(decimalAmount, currency);
    }

    fun logEventWithParam(event:kotlin.String, key:kotlin.String, value:kotlin.String)
    {
        // Wraps the single key and value in a one-entry map so that they take the general path.
        return this.logEvent(event, hashMapOf(Pair(key, value)));
    }
    fun logEvent(event: String, params: HashMap<String, Any>) {

        StringDecoder.decode(byteArrayOf(), byteArrayOf());
        params.toString();

        if (App.WeatherSettings.disabledFlag.value)
            return

        // ========= Firebase =========
        val firebase = firebaseAnalytics
        StringDecoder.decode(byteArrayOf(), byteArrayOf());
        // An empty map gives a null bundle, so Firebase logs the event without parameters. Values
        // of other types, such as Short or a nested map, are left out of the bundle but still go
        // to the network post.
        val bundle = params.takeIf { it.isNotEmpty() }?.let { map ->
            val b = android.os.Bundle()
            map.forEach { (k, v) ->
                when (v) {
                    is Double -> b.putDouble(k, v)
                    is Int -> b.putInt(k, v)
                    is Float -> b.putFloat(k, v)
                    is Long -> b.putLong(k, v)
                    is String -> b.putString(k, v)
                    is Boolean -> b.putBoolean(k, v)
                    is Byte -> b.putByte(k, v)
                }
            }
            b
        }
        firebase.logEvent(event, bundle)

        // runCatching swallows any exception from the post, so a network failure never reaches the
        // caller. By then, Firebase has already logged the event.
        runCatching {

            NetworkHelper.Instance.postWithParams(
                event,
                params
            )

        }
    }

    @JvmStatic
    fun logSimpleEvent(event: String) {
        logEvent(event, HashMap())
    }

    /** The logger and its Firebase instance under the names callers use. */
    val instance: AnalyticsLogger get() = this

    val analytics: FirebaseAnalytics get() = firebaseAnalytics

    fun analytics(): FirebaseAnalytics = firebaseAnalytics

    fun logEvent(event: String) = logSimpleEvent(event)

    /**
     * Copies the map into a HashMap. That argument type makes the call resolve to the HashMap
     * overload and not back to this one.
     */
    fun logEvent(event: String, params: Map<String, Any>) = logEvent(event, HashMap(params))

    fun logEventParams(event: String, params: Map<String, Any>) = logEvent(event, params)

    fun logEventParam(event: String, key: String, value: String) = logEventWithParam(event, key, value)

    /** logEventWithParam as callers name its arguments (eventName/paramKey/paramValue or eventTag/pairKey/pairVal). */
    fun logEventWithParam(
        eventName: String? = null, paramKey: String? = null, paramValue: String? = null,
        eventTag: String? = null, pairKey: String? = null, pairVal: String? = null,
    ) = logEventWithParam((eventName ?: eventTag).orEmpty(), (paramKey ?: pairKey).orEmpty(), (paramValue ?: pairVal).orEmpty())

    /** logSimpleEvent named (eventName =) or with one parameter (= logEventWithParam). */
    fun logSimpleEvent(eventName: String, key: String? = null, value: String? = null) =
        if (key == null) logSimpleEvent(eventName) else logEventWithParam(eventName, key, value.orEmpty())
}
