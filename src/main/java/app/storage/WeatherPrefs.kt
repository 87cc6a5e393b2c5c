package app.storage

import android.content.Context
import android.os.Parcelable
import app.nav.WeatherSettings
import com.obbenex.weather.precise.entity.AdLimit
import com.obbenex.weather.precise.entity.WeatherRecord
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import util.JsonHelper

/** The persisted settings, kept in MMKV, each under its property's name. */
object WeatherPrefs : MmkvProvider {

    override fun getMmkv(): MMKV = MMKV.defaultMMKV()

    /** Saved locations as JSON (List<WeatherLocation>); "" = none saved yet. */
    var shareLocation by Pref("")

    /** Temperatures, wind and rain in metric units. */
    private var useMetric by Pref(true)

    /** The user chose a unit (onboarding unit step done). */
    private var unitSelected by Pref(false)

    /** No start of the app has got past the splash yet. */
    private var firstLaunch by Pref(true)

    /** Onboarding progress: index into GuideRouter.list. */
    var refreshCount by Pref(0)

    /** Weather refresh interval in minutes; 0 = not chosen. */
    var dayCount by Pref(0)

    /** Selected home theme (index of ThemeType). */
    var weekCount by Pref(0)

    /** Onboarding step done: language. */
    var isPremium by Pref(false)

    /** Onboarding step done: intro pages. */
    var enabledFlag by Pref(false)

    /** Onboarding step done: theme. */
    var debugMode by Pref(false)

    /** Onboarding step done: refresh interval. */
    var isSubscribed by Pref(false)

    /** Time of the last successful weather fetch (ms). */
    var lastFetchTime by Pref(0L)

    /** The chosen language tag; "" = the system's. */
    var defaultLocale by Pref("")

    var guideDialogShown by Pref(false)
    var promptShown by Pref(false)

    /** Which pops were shown today / are planned for tomorrow. */
    var latestRecord: WeatherRecord by ParcelPref(WeatherRecord::class.java) { WeatherRecord() }
    var cachedRecord: WeatherRecord by ParcelPref(WeatherRecord::class.java) { WeatherRecord() }

    /** Ad shows counted in the current window, per limiter. */
    var adLimit: AdLimit? by NullableParcelPref(AdLimit::class.java)
    var backupAdLimit: AdLimit? by NullableParcelPref(AdLimit::class.java)

    fun isMetric(): Boolean = useMetric

    fun setUseMetric(context: Context, metric: Boolean) {
        useMetric = metric
    }

    fun isUnitSelected(): Boolean = unitSelected

    /** Onboarding step done: unit (the same flag as isUnitSelected()). */
    val firstRunFlag: Boolean get() = unitSelected

    fun setUnitHasBeenSelected(context: Context, selected: Boolean) {
        unitSelected = selected
    }

    fun isFirstLaunch(): Boolean = firstLaunch

    fun clearFirstLaunch() {
        firstLaunch = false
    }

    /** Saves WeatherSettings.locations. */
    fun refreshSessionKey() {
        shareLocation = JsonHelper.getGson().toJson(WeatherSettings.locations)
    }

    fun saveLocations() = refreshSessionKey()

    private class Pref<T>(private val default: T) : ReadWriteProperty<WeatherPrefs, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: WeatherPrefs, property: KProperty<*>): T {
            val kv = thisRef.getMmkv()
            val key = property.name
            return when (default) {
                is Boolean -> kv.decodeBool(key, default)
                is Int -> kv.decodeInt(key, default)
                is Long -> kv.decodeLong(key, default)
                else -> kv.decodeString(key, default as String)
            } as T
        }

        override fun setValue(thisRef: WeatherPrefs, property: KProperty<*>, value: T) {
            val kv = thisRef.getMmkv()
            val key = property.name
            when (value) {
                is Boolean -> kv.encode(key, value)
                is Int -> kv.encode(key, value)
                is Long -> kv.encode(key, value)
                else -> kv.encode(key, value as String)
            }
        }
    }

    private open class NullableParcelPref<T : Parcelable>(private val type: Class<T>) : ReadWriteProperty<WeatherPrefs, T?> {
        override fun getValue(thisRef: WeatherPrefs, property: KProperty<*>): T? =
            thisRef.getMmkv().decodeParcelable(property.name, type)

        override fun setValue(thisRef: WeatherPrefs, property: KProperty<*>, value: T?) {
            if (value == null) thisRef.getMmkv().removeValueForKey(property.name) else thisRef.getMmkv().encode(property.name, value)
        }
    }

    private class ParcelPref<T : Parcelable>(type: Class<T>, private val default: () -> T) : ReadWriteProperty<WeatherPrefs, T> {
        private val stored = NullableParcelPref(type)

        override fun getValue(thisRef: WeatherPrefs, property: KProperty<*>): T =
            stored.getValue(thisRef, property) ?: default()

        override fun setValue(thisRef: WeatherPrefs, property: KProperty<*>, value: T) = stored.setValue(thisRef, property, value)
    }
}
