/*
 * Reads Firebase Remote Config values and copies them into app-wide holders: ad settings go to
 * AdConfigLoader, the guide list to GuideRouter, popup limits and items to PopupManager, revenue
 * milestones to DisplayOutlineUtils, and API intervals, flags and the resume value to
 * WeatherSettings. The config instance is built lazily on first read. fetchAllConfigs runs each
 * read in turn, and each read sits in its own runCatching, so a missing or malformed value only
 * affects its own fields. Most reads leave earlier values in place when their string is empty, and
 * exceptions are swallowed. onFetchComplete repeats the whole pass.
 */
package app.analytics

import ads.loader.AdConfigLoader
import app.nav.DisplayOutlineUtils
import app.nav.WeatherSettings
import android.util.Base64
import strings.StringDecoder
import com.obbenex.weather.precise.entity.ActConfItem
import com.obbenex.weather.precise.entity.AdBean
import com.obbenex.weather.precise.entity.PopConfigItem
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import util.JsonHelper as JsonUtils
import org.json.JSONException
import org.json.JSONObject

class RemoteConfigLoader {

    /**
     * Uses the default synchronized lazy, so RemoteConfigInitializer runs once, on the first
     * access to remoteConfig, even across threads.
     */
    val remoteConfigLazy = lazy(RemoteConfigInitializer)

    /**
     * Every loader reads through this getter, so whichever loader runs first triggers the instance
     * setup.
     */
    val remoteConfig: FirebaseRemoteConfig
        get() = remoteConfigLazy.value

    fun fetchAllConfigs() {
        // Whether the value is empty, fails Base64 decoding or fails JSON parsing, AdConfigLoader
        // still receives a refresh, with null in the failure cases.
        Result.runCatching {
            val jsonStr = remoteConfig[StringDecoder.decode(byteArrayOf(), byteArrayOf())].asString()
            if (jsonStr.isEmpty()) {
                AdConfigLoader.refresh(null)
            } else {
                // The value is Base64 (NO_WRAP) encoded JSON
                AdConfigLoader.refresh(
                    JsonUtils.fromJson(String(Base64.decode(jsonStr, 2)), AdBean::class.java)
                )
            }
        }.onFailure {
            AdConfigLoader.refresh(null)
        }
        loadActConfList()
        // This block has no onFailure handler. If the string is not valid JSON, JSONObject throws
        // and none of the PopupManager fields change. A failure partway through keeps the fields
        // already assigned.
        Result.runCatching {
            val jsonStr = remoteConfig[StringDecoder.decode(byteArrayOf(), byteArrayOf())].asString()
            if (jsonStr.isNotEmpty()) {
                val json = JSONObject(jsonStr)
                // Read, but the value is not kept
                json.optInt(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2
                )
                // A missing key gives 1.
                PopupManager.newsMode = json.optInt(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1
                )
                // parsePopConfigItem turns an absent or non-object entry into null, so the premium
                // item is cleared rather than kept.
                PopupManager.premiumFusionItem = parsePopConfigItem(
                    json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                )
                PopupManager.premiumNewsItem = parsePopConfigItem(
                    json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                )
            }
        }
        loadPopConfigs()
        loadThresholdConfig()
        loadApiConf()
        loadDisplayFlags()
        loadTimeoutConfig()
    }

    /** Fetched values are active: read them all again. */
    fun onFetchComplete(task: Task<Boolean>) {
        // Rereads every value, including ones the fetch did not change.
        fetchAllConfigs()
    }

    fun loadTimeoutConfig() {
        Result.runCatching {
            val jsonStr = remoteConfig[StringDecoder.decode(byteArrayOf(), byteArrayOf())].asString()
            // Unlike the other loaders, an empty value resets rather than skips. For example, "15"
            // gives 15, while "" or "abc" gives 0.
            WeatherSettings.resumeGuide = jsonStr.toIntOrNull() ?: 0
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            WeatherSettings.resumeGuide
        }
    }

    fun loadThresholdConfig() {
        Result.runCatching {
            val jsonStr = remoteConfig[StringDecoder.decode(byteArrayOf(), byteArrayOf())].asString()
            // runCatching is inline, so this return leaves loadThresholdConfig itself, and every
            // milestone keeps its earlier value.
            if (jsonStr.isEmpty()) return

            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val json = JSONObject(jsonStr)
            // Each milestone that is missing or not numeric becomes 0.0, so a partial object
            // resets the absent ones.
            DisplayOutlineUtils.revenueMilestone1 = json.optDouble(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0.0)
            DisplayOutlineUtils.revenueMilestone2 = json.optDouble(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0.0)
            DisplayOutlineUtils.revenueMilestone3 = json.optDouble(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0.0)
            DisplayOutlineUtils.revenueMilestone4 = json.optDouble(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0.0)
            DisplayOutlineUtils.revenueMilestone5 = json.optDouble(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0.0)
        }
    }

    /**
     * getString throws when the type key is missing or null. The three flags are true only for an
     * int value of exactly 1, so a missing key gives 0 and false, and so does 2.
     */
    @Throws(JSONException::class)
    fun parseActConfItem(json: JSONObject): ActConfItem {
        return ActConfItem(
            type = json.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            open = 1 == json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            showInt = 1 == json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            showExtra = 1 == json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        )
    }

    /**
     * A null object gives a null item. Each count that is missing or not an int becomes 0.
     */
    fun parsePopConfigItem(json: JSONObject?): PopConfigItem? {
        if (json == null) return null
        return PopConfigItem(
            first_count = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            daily_count = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            interval_hours = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        )
    }

    fun loadActConfList() {
        Result.runCatching {
            val jsonStr = remoteConfig[StringDecoder.decode(byteArrayOf(), byteArrayOf())].asString()
            if (jsonStr.isEmpty()) return

            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val json = JSONObject(jsonStr)
            // This value is written before the array is checked, so it updates even when the list
            // is absent. A missing key gives 10.
            GuideRouter.maxItems = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 10)

            // Without the array, the method exits and GuideRouter keeps its previous list.
            val acts = json.optJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: return
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // If any entry is not an object or lacks its type, the exception skips the assignment
            // below. The list is therefore replaced only as a whole, never partly.
            val actConfItems = (0 until acts.length())
                .mapNotNull { acts.getJSONObject(it) }
                .map { parseActConfItem(it) }
                .toMutableList()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            GuideRouter.actConfItems = actConfItems
        }
    }

    fun loadPopConfigs() {
        Result.runCatching {
            val jsonStr = remoteConfig[StringDecoder.decode(byteArrayOf(), byteArrayOf())].asString()
            if (jsonStr.isEmpty()) return

            val json = JSONObject(jsonStr)
            // A missing key gives 2. Each item below becomes null when its object is absent.
            PopupManager.maxShowCount = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 2)
            PopupManager.taskItem = parsePopConfigItem(json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            PopupManager.radarItem = parsePopConfigItem(json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            PopupManager.fusionItem = parsePopConfigItem(json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            PopupManager.presentItem = parsePopConfigItem(json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            PopupManager.newsItem = parsePopConfigItem(json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            PopupManager.todayItem = parsePopConfigItem(json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            PopupManager.tomorrowItem = parsePopConfigItem(json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
    }

    fun loadApiConf() {
        Result.runCatching {
            val jsonStr = remoteConfig[StringDecoder.decode(byteArrayOf(), byteArrayOf())].asString()
            if (jsonStr.isEmpty()) return

            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val json = JSONObject(jsonStr)
            // The two fields are set on the object this getter returns, and that object is not
            // assigned back.
            val apiConf = WeatherSettings.apiConf
            // Missing keys give 120 for hour_api and 720 for daily_api, each independently.
            apiConf.hour_api = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 120)
            apiConf.daily_api = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 720)
        }
    }

    fun loadDisplayFlags() {
        Result.runCatching {
            val jsonStr = remoteConfig[StringDecoder.decode(byteArrayOf(), byteArrayOf())].asString()
            if (jsonStr.isEmpty()) return

            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val json = JSONObject(jsonStr)
            // Both values fall back to 1 when their key is absent.
            WeatherSettings.refreshMode = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
            WeatherSettings.state = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)
        }
    }

    /**
     * Implements Function0 so the object can be passed straight to lazy as its initializer.
     */
    private object RemoteConfigInitializer : Function0<FirebaseRemoteConfig> {
        override fun invoke(): FirebaseRemoteConfig {
            return FirebaseRemoteConfig.getInstance().apply {
                setConfigSettingsAsync(
                    remoteConfigSettings {
                        // Remote fetches are throttled to at most one per 1800 seconds, which is
                        // 30 minutes. The settings call is not awaited before the instance is
                        // returned.
                        minimumFetchIntervalInSeconds = 1800L
                    }
                )
            }
        }
    }
}
