/*
 * Runs the launch screen: it asks for notification permission on Android 13 and later, then
 * animates a progress bar while ad positions are cached and launch analytics are recorded. The
 * StatusViewModel is the shared state, and observers set up in initViews react to LiveData values
 * posted by initData, the permission callback and the ad actions. Whichever comes first of the
 * open ad being cached, the progress finishing or the ad failing, triggers showOpenAdThenRoute,
 * which runs only once. The navigation observer then picks the next screen from the first-launch
 * flag, the guide setting and the intent extras. Most targets need a saved location with
 * coordinates, otherwise SelectWayActivity opens.
 */
package com.obbenex.weather.precise.ui

import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsLogger
import app.analytics.GuideRouter
import app.base.BaseBindingActivity
import app.binding.LoadingBinding
import strings.StringDecoder as StringCipher
import app.nav.ActivityNavigator
import app.nav.DisplayOutlineUtils
import app.nav.PermissionUtils
import app.nav.ViewUtils
import app.nav.WeatherSettings
import app.nav.getFirstInstallTime
import app.search.vm.StatusViewModel
import app.storage.CounterStore
import app.storage.WeatherPrefs
import app.ui.actions.StartNativeAdCheckAction
import app.ui.actions.StartNavigationAction
import app.ui.actions.StartPostAdShownAction
import app.ui.actions.StartObserver
import app.ui.actions.StartOrMainObserver
import app.ui.actions.StartOrMainObserverB
import network.CommonPayload
import app.network.NetworkHelper
import ads.loader.AdConfigLoader
import util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.obbenex.weather.precise.entity.AdPos
import com.obbenex.weather.precise.entity.PopType
import com.obbenex.weather.precise.entity.RadarType
import com.obbenex.weather.precise.entity.ViewType
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartActivity : BaseBindingActivity<LoadingBinding>() {
    val viewModel: StatusViewModel by viewModels()

    override val binding: LoadingBinding by lazy {
        LoadingBinding.inflate(layoutInflater)
    }

    /**
     * Kept as a Lazy so the flag is read from prefs once; after clearFirstLaunch runs, this
     * activity still sees the cached value.
     */
    val isFirstLaunch = lazy { WeatherPrefs.isFirstLaunch() }
    // 以下是从Intent获取的参数
    private val popTypeExtra by lazy { intent?.getParcelableExtra<PopType>(StringCipher.decrypt(byteArrayOf(), byteArrayOf())) }
    /**
     * Each extra is read lazily from the launching intent; a null intent gives null, false or 0
     * instead of failing.
     */
    private val viewTypeExtra by lazy { intent?.getParcelableExtra<ViewType>(StringCipher.decrypt(byteArrayOf(), byteArrayOf())) }
    val radarTypeExtra = lazy { intent?.getParcelableExtra<RadarType>(StringCipher.decrypt(byteArrayOf(), byteArrayOf())) }
    private val cityExtra by lazy { intent?.getStringExtra(StringCipher.decrypt(byteArrayOf(), byteArrayOf())) }
    private val isFromWidget: Boolean by lazy { intent?.getBooleanExtra(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), false) ?: false }
    private val widgetTypeExtra: Int by lazy { intent?.getIntExtra(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), 0) ?: 0 }
    private val isFromNotification: Boolean by lazy { intent?.getBooleanExtra(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), false) ?: false }
    private val linkExtra by lazy { intent?.getStringExtra(StringCipher.decrypt(byteArrayOf(), byteArrayOf())) }

    // 通知权限请求
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        viewModel.isSuccess.postValue(true)
    }

    /**
     * Finishes the bar from wherever it stands, at 10 ms per remaining point, after resetting the
     * view model's animation state.
     */
    fun updateProgress(onComplete: () -> Unit) {
        viewModel.reset()
        val index = binding.progressBar.progress
        val range = 100
        // For example, progress 40 leaves 60 points, so duration is 600 ms; progress already at
        // 100 gives 0 ms.
        val duration = ((range - index) * 10).toLong()

        viewModel.animateValue(
            from = index,
            to = 100,
            duration = duration,
            onUpdate = { },
            onComplete = { onComplete() }
        )
    }

    /**
     * 统一的导航逻辑：检查位置信息后执行操作
     */
    fun StartActivity.checkLocationsAndNavigate(activity: StartActivity, navigation: () -> Unit) {
        // Only the first saved location is checked; an empty list counts as no location.
        val location = WeatherSettings.locations.firstOrNull()
        // Both lon and lat must be non-null and non-blank; a location missing either one is
        // treated as absent.
        val hasValidLocation = location != null && !location.location.lon.isNullOrBlank() && !location.location.lat.isNullOrBlank()

        if (hasValidLocation) {
            navigation()
        } else {
            // Without a usable location the requested navigation never runs; the user is sent to
            // choose a location and this screen closes.
            activity.startActivity(Intent(activity.requireHost(), SelectWayActivity::class.java))
            activity.finish()
        }
    }

    override fun initViews() {
        // An isEmpty emission skips all routing below and goes straight to the main activity.
        viewModel.isEmpty.observe(this) {
            ActivityNavigator.goToMainActivity(this)
        }

        viewModel.isSuccess.observe(this) {
            // With no network the progress animation and ad checks are skipped, and routing starts
            // at once.
            if (!NetworkUtils.isNetworkAvailable()) {
                viewModel.navigation.postValue(true)
                return@observe
            }

            viewModel.reset()
            // The splash lasts one second per GuideRouter.maxItems, so 3 gives 3000 ms; each tick
            // runs the native-ad check and completion runs the post-ad action.
            viewModel.animateValue(
                from = 0,
                to = 100,
                duration = 1000L * GuideRouter.maxItems,
                onUpdate = StartNativeAdCheckAction(this),
                onComplete = StartPostAdShownAction(this)
            )
        }

        viewModel.progress.observe(this) { binding.progressBar.progress = it }

        // Routing priority: a first launch goes to the guide, then a resume-guide setting of 1
        // goes to the guide if a page opens, and only after that are the intent extras used.
        viewModel.navigation.observe(this) {
            if (isFirstLaunch.value) {
                // The flag is cleared before the guide opens, so the next start of the app is no
                // longer a first launch.
                WeatherPrefs.clearFirstLaunch()
                GuideRouter.openNextPage(requireHost(), true)
                return@observe
            }

            if (WeatherSettings.getResumeGuide() == 1) {
                // If openNextPage returns false, routing goes on to the extras instead of stopping
                // here.
                if (GuideRouter.openNextPage(requireHost(), true)) {
                    return@observe
                }
            }

            popTypeExtra?.let {
                AnalyticsLogger.logEvent("${it.popLog}${StringCipher.decrypt(byteArrayOf(), byteArrayOf())}")
                AnalyticsLogger.logEvent(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
            }

            // Logs the link extra when one is present; only the NEWA branch calls it.
            fun processLink(activity: StartActivity) {
                val link = activity.linkExtra
                link?.let {
                    val event = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                    AnalyticsLogger.logEventParams(event, hashMapOf(StringCipher.decrypt(byteArrayOf(), byteArrayOf()) to link))
                }
            }

            // A missing or unrecognised view type falls through to the else branch.
            when (viewTypeExtra) {
                ViewType.WEATHER -> this.checkLocationsAndNavigate(this, OpenWeatherAction(this))
                ViewType.HOURLY -> this.checkLocationsAndNavigate(this, HourlyDetailLauncher(this))
                ViewType.DAILY -> this.checkLocationsAndNavigate(this, OpenDailyDetailAction(this))
                ViewType.NEWA -> {
                    // The web-view targets skip the location check, and the city extra is replaced
                    // by a fallback string when absent.
                    ActivityNavigator.openWebViewActivity(this, cityExtra ?: StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()), 4)
                    processLink(this)
                    finish()
                }
                ViewType.ALARM -> this.checkLocationsAndNavigate(this, OpenAlarmAction(this))
                ViewType.RADAR -> this.checkLocationsAndNavigate(this, OpenRadarAction(this))
                ViewType.RAIN -> this.checkLocationsAndNavigate(this, OpenRainfallAction(this))
                ViewType.NEWS -> {
                    ActivityNavigator.openWebViewActivity(this, cityExtra ?: StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()), 4)
                    finish()
                }
                else -> {
                    // A widget of type 4 with a non-empty city opens the web view; any other case,
                    // including an empty city, ends in the default location-checked route.
                    if (isFromWidget && 4 == widgetTypeExtra) {
                        cityExtra?.let { c ->
                            if (c.isNotEmpty()) {
                                ActivityNavigator.openWebViewActivity(this, cityExtra ?: StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()), 4)
                                finish()
                                return@observe
                            }
                        }
                    }
                    this.checkLocationsAndNavigate(this, FinishActivityAction(this))
                }
            }
        }

        // The splash is over when the open ad is cached (openAdCached), the timer ran out (progressDone) or the ad
        // failed to load (openAdFailed): show the open ad if there is one, then route on.
        viewModel.openAdCached.observe(this, StartObserver({ showOpenAdThenRoute() }, 0))
        // All three signals share one handler, and the openAdStarted guard makes sure the open-ad
        // flow starts once even if several signals fire.
        viewModel.progressDone.observe(this, StartOrMainObserver({ showOpenAdThenRoute() }, 0))
        viewModel.openAdFailed.observe(this, StartOrMainObserverB({ showOpenAdThenRoute() }, 0))
        // A ready signal goes back to the navigation observer above by posting navigation.
        viewModel.readyLiveData.observe(this) { viewModel.navigation.postValue(true) }

        viewModel.isLoading.observe(this) {
            lifecycleScope.launch(Dispatchers.Main) {
            }
        }
    }

    override fun initData() {
        ViewUtils.applyImmersiveLayout(this, null, false, 5)

        // The permission callback posts isSuccess whether or not permission was granted, so the
        // splash always goes ahead.
        if (DisplayOutlineUtils.android13Plus
            && ContextCompat.checkSelfPermission(requireHost(), PermissionUtils.getNotificationPermission()) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(PermissionUtils.getNotificationPermission())
        } else {
            viewModel.isSuccess.postValue(true)
        }

        // 广告预处理
        AdConfigLoader.openPos.waitForAd(requireHost(), StartNavigationAction(this))
        // These positions are only cached here so their ads are ready for later screens; the open
        // position is awaited separately with a navigation action.
        AdConfigLoader.managePos.cacheAd(requireHost())
        AdConfigLoader.searchPos.cacheAd(requireHost())
        AdConfigLoader.maintopPos.cacheAd(requireHost())
        AdConfigLoader.mainmidPos.cacheAd(requireHost())

        AnalyticsLogger.logEventParam(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()), AdPos.OPEN.content)

        // A launch from a pop-up notification cancels that notification by its id before the
        // analytics events are logged.
        popTypeExtra?.let {
            StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            // 清除对应的悬浮通知
            NotificationManagerCompat.from(WeatherSettings.getApp()).cancel(it.notificationId)

            AnalyticsLogger.logEvent(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
            AnalyticsLogger.logEvent("${it.popLog}${StringCipher.decrypt(byteArrayOf(), byteArrayOf())}")
            AnalyticsLogger.logEvent(if (!isFromNotification) StringCipher.decrypt(byteArrayOf(), byteArrayOf()) else StringCipher.decrypt(byteArrayOf(), byteArrayOf()))

            linkExtra?.let { url ->
                AnalyticsLogger.logEventParams(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), hashMapOf(StringCipher.decrypt(byteArrayOf(), byteArrayOf()) to url))
            }
        }

        if (isFromWidget) {
            AnalyticsLogger.logEventParam(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()), widgetTypeExtra.toString())
        }

        // Runs at most once per calendar day: a stored timestamp of 0 or one not from today is
        // replaced with now, and any exception is swallowed by runCatching.
        runCatching {
            val today = CounterStore.mmkv.getLong(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), 0L)
            if (0L == today || !TimeUtils.isToday(today)) {
                CounterStore.mmkv.putLong(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
                val now = Calendar.getInstance()
                val installTime = getFirstInstallTime()
                // 按天数统计自安装以来经过的天数
                var days = 0
                if (0L != installTime) {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = installTime
                    // Counts whole-day steps from install until the step is no longer before now.
                    // Installed 2.5 days ago gives 3 steps and a reported value of 2; installed
                    // moments ago gives 1 step and reports 0.
                    while (calendar.before(now)) {
                        calendar.add(Calendar.DATE, 1)
                        days++
                    }
                }
                // An install time of 0 leaves days at 0, so no user property is set.
                if (0 != days) {
                    AnalyticsLogger.analytics.setUserProperty(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), (days - 1).toString())
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                }
            }
        }

        NetworkHelper.postCommon(CommonPayload)

        AnalyticsLogger.logEvent(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))

        // Applies only until the user picks units; the default is looked up by upper-cased country
        // code, and countries not in the map default to metric.
        if (!WeatherPrefs.isUnitSelected()) {
            val metric = WeatherSettings.metricByCountry.value.getOrDefault(Locale.getDefault().country.uppercase(), true)
            WeatherPrefs.setUseMetric(this, metric)
        }

        ViewUtils.startCoreServiceSafely(this)
    }

    /**
     * Only read and written from LiveData observers, which run on the main thread, so a plain flag
     * is enough for the once-only guard.
     */
    private var openAdStarted = false

    private fun showOpenAdThenRoute() {
        if (openAdStarted) return
        openAdStarted = true
        // Runs in lifecycleScope, so the open-ad flow is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch { StartObserverCoroutine(this@StartActivity) }
    }

    fun animateProgress(onComplete: () -> Unit) = updateProgress(onComplete)

    companion object {
        @JvmField
        val defaultIndex = 0
    }

    override fun onDestroy() {
        // Resets the view model's animation before the activity is torn down, so no completion
        // callback arrives for a destroyed screen.
        viewModel.reset()
        super.onDestroy()
    }

    // 启动页不响应返回键
    override fun onBackPressed() {
    }
}
