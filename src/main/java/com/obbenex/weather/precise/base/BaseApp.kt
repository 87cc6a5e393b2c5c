/*
 * Application class that also acts as the ViewModelStoreOwner. onCreate records the app in
 * WeatherSettings and reads the current process name. Only when that name matches the expected
 * main-process name does it run setUpMainProcess. setUpMainProcess creates the ViewModelStore,
 * sets up storage, language, ad and analytics libraries, and registers lifecycle callbacks and a
 * broadcast receiver. It then launches startup coroutines, restores the saved locations and
 * finally calls ViewUtils.startCoreServiceSafely. attachBaseContext wraps the base context through
 * MultiLanguages, so the chosen language applies from the very first resource lookup.
 */
package com.obbenex.weather.precise.base

import ads.AdNetwork
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AudienceNetworkAds
import com.obbenex.weather.precise.entity.Location
import com.obbenex.weather.precise.entity.WeatherLocation
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.hjq.language.MultiLanguages
import com.tencent.mmkv.MMKV
import core.AppScope
import app.nav.ViewUtils
import app.nav.WeatherSettings
import app.analytics.AnalyticsLogger
import app.analytics.AppLifeHelper
import app.analytics.CommonReceivers
import app.analytics.RemoteConfigLoader
import helper.StartupTasks
import java.util.ArrayList
import kotlinx.coroutines.launch
import app.network.NetworkHelper
import app.storage.CounterStore
import prefs.LocationListType
import app.storage.WeatherPrefs
import startup.StartupInitializer
import strings.StringDecoder
import util.JsonHelper
import util.ProcessHelper

class BaseApp : Application(), ViewModelStoreOwner {
    /**
     * Assigned only in setUpMainProcess, so reading viewModelStore in any other process throws
     * UninitializedPropertyAccessException.
     */
    lateinit var store: ViewModelStore
    var viewModelFactory: ViewModelProvider.AndroidViewModelFactory? = null

    override fun onCreate() {
        super.onCreate()
        // Set before the process check, so every process of the app has WeatherSettings.app.
        WeatherSettings.app = this
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        val mainProcessName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Application.getProcessName exists only from API 28; older devices use ProcessHelper.
        val processName: String = if (Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName()
        } else {
            ProcessHelper.currentProcessName()
        }
        // Only the main process runs the initialization below
        if (mainProcessName != processName) {
            return
        }
        setUpMainProcess()
    }

    /** The set-up that belongs to the app's main process only (onCreate checks the process name first). */
    fun setUpMainProcess() {
        // Created first so the ViewModelStoreOwner contract holds before any later step can fail.
        store = ViewModelStore()

        // Initialized ahead of the CounterStore and WeatherPrefs reads further down.
        MMKV.initialize(this)

        MultiLanguages.init(this)
        StartupInitializer.init(this)

        val appLovinSdk = AppLovinSdk.getInstance(this)
        appLovinSdk.mediationProvider = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The completion callback is empty, so the result of the SDK initialization is not acted
        // on.
        appLovinSdk.initializeSdk { }

        val mInstance: AdNetwork = AdNetwork.getInstance()

        mInstance.init(this, null)

        AudienceNetworkAds.initialize(this)

        // The list is empty, so the request configuration registers no test devices.
        val testDeviceIds: List<String> = listOf()

        val test = ArrayList<String>()

        test.clear()
        test.addAll(testDeviceIds)

        val requestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(
                test
            ).build()
        MobileAds.setRequestConfiguration(
            requestConfiguration
        )

        WeatherSettings.getApplication()
            .registerActivityLifecycleCallbacks(AppLifeHelper.CustomAppLifeCallbacks())

        val loader = RemoteConfigLoader()
        loader.fetchAllConfigs()

        val remoteConfig = loader.remoteConfig

        // The fetch is asynchronous; loader.onFetchComplete receives the finished task whether it
        // succeeded or failed.
        remoteConfig.fetchAndActivate().addOnCompleteListener { loader.onFetchComplete(it) }

        val commonReceiver: BroadcastReceiver = CommonReceivers.commonReceiver

        val guideFilter = IntentFilter()
        guideFilter.addAction(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        // Registered on the application itself, so the receiver stays active for the life of the
        // process.
        this.registerReceiver(commonReceiver, guideFilter)

        // These coroutines start independently, with no ordering among them or against the code
        // below.
        AppScope.get().launch { StartupTasks.warmUp() }
        AppScope.get().launch { StartupTasks.syncConfig() }
        AppScope.get().launch { StartupTasks.checkUpdates() }

        // decodeString returns null when the key is absent, and that case falls back to an empty
        // string.
        WeatherSettings.setInstallReferrer(
            CounterStore.instance.storage().decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
        )

        AppScope.get().launch { StartupTasks.refreshWeather() }


        AppScope.get().launch { StartupTasks.refreshWidgets() }

        val weatherPrefs = WeatherPrefs

        // runCatching swallows any failure here, for example malformed stored JSON, and startup
        // continues with whatever locations were set.
        weatherPrefs.runCatching {
            // With nothing saved, one default location is added and persisted at once, so the next
            // start takes the parsing branch.
            if (weatherPrefs.shareLocation.isEmpty()) {
                WeatherSettings.locations.add(
                    WeatherLocation(
                        location = Location(
                            id = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            name = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            isDefault = true
                        )
                    )
                )
                weatherPrefs.saveLocations()
            } else {
                // The type token from LocationListType lets Gson build a List of WeatherLocation
                // rather than raw maps.
                val listShareLocation: List<WeatherLocation> =
                    JsonHelper.getGson().fromJson(weatherPrefs.shareLocation, LocationListType().type)
                WeatherSettings.setLocations(listShareLocation)
            }
        }

        val instance: NetworkHelper = NetworkHelper.instance
        instance.limitAdTracking()

        val firebaseAnalytics = AnalyticsLogger.instance.analytics()
        firebaseAnalytics.setUserProperty(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        ViewUtils.startCoreServiceSafely(this)
    }

    override fun attachBaseContext(base: Context) {
        // The base is wrapped before super receives it, so every resource resolved through this
        // application uses the selected language.
        super.attachBaseContext(MultiLanguages.attach(base))
    }

    override val viewModelStore: ViewModelStore get() {
        return store
    }

    companion object {
        @JvmField
        val START_INDEX = 0
    }
}
