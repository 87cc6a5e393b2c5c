/*
 * Displays one pager page: the weather of the location at cityIndex in WeatherSettings.locations.
 * Cached daily and hourly data are posted to dailyLiveData and hourlyLiveData. Fresh data reaches
 * the same LiveData through AppVM.loadWeather after getLocationAndRefresh, so the two observers in
 * initData are the only code that fills the weather views. The activity-scoped HomeViewModel
 * carries this page's header background and city name to the host activity, and its refreshEvent
 * makes the page re-post its cached data. Ads, the news banner, radar links, the one-time prompts
 * and the detail screens are driven by the same observers, listeners and small function classes.
 */
package app.weather.home

import app.ui.listeners.DailyAdapter
import app.ui.listeners.NewsBannerAdapter
import app.ui.listeners.HourlyRainChanceAdapter
import app.ui.listeners.HourlyTempChartAdapter
import app.ui.listeners.MultiActionClickListener as MoreClickListener
import app.ui.listeners.RadarAdapter
import ads.loader.AdConfigLoader
import ads.loader.BaseAdLoader as LoadedAd
import app.analytics.AnalyticsLogger as Analytics
import app.analytics.WeatherNotifier as Tracker
import android.graphics.Paint
import android.location.LocationManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingFragment as BaseFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.bumptech.glide.Glide
import com.obbenex.weather.precise.R
import com.obbenex.weather.precise.entity.Daily
import com.obbenex.weather.precise.entity.Hourly
import com.obbenex.weather.precise.entity.RadarItem
import com.youth.banner.indicator.CircleIndicator
import strings.StringDecoder as StringCipher
import databinding.DialogGuideBinding
import databinding.FragmentWeatherBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.actions.NavClickListener as AlarmClickListener
import app.ui.actions.ItemClickListener as LocateClickListener
import app.ui.actions.ViewClickHandler as MenuClickListener
import app.ui.actions.MultiClickListener as ShareClickListener
import app.ui.actions.ActionClickListener as TipClickListener
import app.storage.WeatherPrefs as AppPrefs
import time.DateFormats
import app.nav.WeatherSettings as AppState
import app.nav.ViewUtils as DensityUtils
import util.DialogConfirmListener
import util.DialogDismissListener
import util.LocationUpdateListener
import app.nav.ActivityNavigator as Navigator
import util.PermissionUtils
import app.nav.DisplayOutlineUtils as UiHelper
import util.WeatherUtils
import app.search.vm.HomeViewModel
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.analytics.AnalyticsLogger
import app.nav.ActivityNavigator
import strings.StringDecoder
import com.obbenex.weather.precise.ui.DailyDetailActivity
import com.obbenex.weather.precise.ui.DayDetailsActivity
import com.obbenex.weather.precise.ui.HourlyDetailActivity
import com.obbenex.weather.precise.ui.RainfallDetailsActivity
import android.os.Bundle
import androidx.core.os.bundleOf
import app.nav.DisplayOutlineUtils
import app.nav.WeatherSettings
import app.nav.showToast
import app.search.vm.AppVM
import com.obbenex.weather.precise.entity.WeatherSource

/**
 * Starts the radar screen from the host activity with a decoded string and null. Unlike
 * openRadarLink, it does not read the page's radar list.
 */
class RadarClickAction(val fragment: WeatherFragment) : () -> Unit {
    override fun invoke() {
        ActivityNavigator.startRadarActivity(
            fragment.hostActivity(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            null,
        )
    }
}

/**
 * Each call returns a new empty ArrayList, so callers never share a list. ItemListFactory below
 * behaves the same way.
 */
object DataListFactory : () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> = ArrayList()
}

object ItemListFactory : () -> ArrayList<Any> {
    override fun invoke(): ArrayList<Any> = ArrayList()
}

/**
 * Returns the host activity's ViewModelStore, so a view model obtained with it is shared by the
 * activity and all its fragments. requireActivity throws IllegalStateException when the fragment
 * is not attached.
 */
class ActivityViewModelStoreProducer(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

/**
 * Supplies the activity's default factory, so view models from the store above are created the way
 * the activity would create them.
 */
class ActivityViewModelFactoryProducer(val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}

/**
 * Supplies the activity's default creation extras, the third input a ViewModelProvider takes
 * besides the store and the factory.
 */
class ActivityCreationExtrasProducer(val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}

/**
 * The system uses the no-argument constructor when it recreates the fragment. The page index then
 * comes back from arguments in onCreate.
 */
class WeatherFragment() : BaseFragment<FragmentWeatherBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Key under which the secondary constructor stores cityIndex and from which onCreate reads
         * it back.
         */
        private const val ARG_CITY_INDEX = "cityIndex"
    }

    /** The index of this page's location in WeatherSettings.locations. */
    @JvmField
    var cityIndex: Int = 0

    /**
     * Sets the field for immediate use and also saves it in arguments. A recreated fragment is
     * built through the no-argument constructor, and only its arguments survive.
     */
    constructor(cityIndex: Int) : this() {
        this.cityIndex = cityIndex
        arguments = bundleOf(ARG_CITY_INDEX to cityIndex)
    }

    /** The page's location, as the detail screens read it: its index. */
    val currentLocation: Int get() = cityIndex

    /**
     * Each Open*DetailAction starts one detail screen and passes this page's location index as an
     * extra under a decoded key. The hourly and daily variants also log an analytics event after
     * startActivity.
     */
    class OpenRainfallDetailAction(val fragment: WeatherFragment) : () -> Unit {
        override fun invoke() {
            val intent = Intent(fragment.hostActivity(), RainfallDetailsActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fragment.currentLocation)
            fragment.startActivity(intent)
        }
    }

    class OpenDayDetailAction(val fragment: WeatherFragment) : () -> Unit {
        override fun invoke() {
            val intent = Intent(fragment.hostActivity(), DayDetailsActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fragment.currentLocation)
            fragment.startActivity(intent)
        }
    }

    class OpenHourlyDetailAction(val fragment: WeatherFragment) : () -> Unit {
        override fun invoke() {
            val intent = Intent(fragment.hostActivity(), HourlyDetailActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fragment.currentLocation)
            fragment.startActivity(intent)
            AnalyticsLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    class OpenDailyDetailAction(val fragment: WeatherFragment) : () -> Unit {
        override fun invoke() {
            val intent = Intent(fragment.hostActivity(), DailyDetailActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fragment.currentLocation)
            fragment.startActivity(intent)
            AnalyticsLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }


    /**
     * Scoped to the host activity, so the activity and every page share one HomeViewModel.
     * Whichever page posts weatherBackground or cityName last decides what the header shows.
     */
    val viewModel: HomeViewModel by activityViewModels()

    /**
     * Backing lists handed to the adapters once in initViews. The observers clear and refill them
     * in place, so the adapters keep holding the same list objects.
     */
    val dailyItems: MutableList<Daily.DailyItem> by lazy { ArrayList() }
    val hourItems: MutableList<Hourly.HourItem> by lazy { ArrayList() }

    /**
     * Posted true in each onResume. Its observer in initData calls getLocationAndRefresh, so every
     * return to the page reloads its weather.
     */
    val resumeEvent: MutableLiveData<Boolean> = MutableLiveData()

    /** Posted by ScrollPagingListener near the end of the page: loads the lower native ad. */
    @JvmField
    val midAdRequest: MutableLiveData<Boolean> = MutableLiveData()

    /** Posted by ScrollPagingListener once the page is scrolled down: loads the top native ad. */
    @JvmField
    val topAdRequest: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Ads for the top and middle slots. The request observers ask for an ad only while the
     * matching slot is null, and onDestroy releases both.
     */
    var topAd: LoadedAd? = null
    var midAd: LoadedAd? = null

    /**
     * Nullable because they are created in initViews. Code that uses them goes through ?.let, so a
     * null adapter is skipped instead of throwing.
     */
    var dailyAdapter: DailyAdapter? = null
    var hourAdapter: HourlyTempChartAdapter? = null
    /**
     * Assigned by initRadar on every hourly emission. openRadarLink reads it, so that method must
     * only run after hourly data has arrived at least once.
     */
    lateinit var radarAdapter: RadarAdapter

    // 天气数据livedata
    val dailyLiveData = MutableLiveData<Daily>()
    /**
     * Filled from two sources: postLiveData posts this location's cached data, and
     * getLocationAndRefresh passes both LiveData to AppVM.loadWeather as targets for fresh data.
     */
    val hourlyLiveData = MutableLiveData<Hourly>()

    /**
     * attachToParent is false because the fragment framework adds the returned root to its
     * container itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentWeatherBinding {
        return FragmentWeatherBinding.inflate(inflater, group, false)
    }

    override fun initViews() {
        // 处理banner
        if (WeatherUtils.isBannerDisabled()) {
            // When banners are disabled, the placeholder is shown and both banner views stay
            // hidden for good, because updateBanner returns early in that case.
            requireBinding().noBannerLayout.isVisible = true
            requireBinding().bannerContainer.isVisible = false
            requireBinding().banner.isVisible = false
        } else {
            // Here only the placeholder is hidden; updateBanner decides whether the banner itself
            // appears.
            requireBinding().noBannerLayout.isVisible = false
        }

        // Both rows scroll horizontally and are bound to dailyItems and hourItems, which stay
        // empty until the first data emission.
        dailyAdapter = DailyAdapter(hostActivity(), dailyItems, DailyItemClickLambda(this))
        requireBinding().rvDaily.adapter = dailyAdapter
        requireBinding().rvDaily.layoutManager = LinearLayoutManager(hostActivity(), RecyclerView.HORIZONTAL, false)

        hourAdapter = HourlyTempChartAdapter(hostActivity(), hourItems, HourlyItemClickAction(this))
        requireBinding().rvHourly.adapter = hourAdapter
        requireBinding().rvHourly.layoutManager = LinearLayoutManager(hostActivity(), RecyclerView.HORIZONTAL, false)

        // Posts the cached data right away. LiveData keeps the latest value, so observers
        // registered later in initData still receive it once the fragment is started.
        postLiveData()
    }

    /**
     * Releases both ads before the base class tears down; a slot that never received an ad is null
     * and skipped.
     */
    override fun onDestroy() {
        topAd?.release()
        midAd?.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Re-posts the background for the current hour, so the shared header matches this page
        // when the page becomes visible. If the location, its hourly data or the skycon entry is
        // missing, nothing is posted.
        AppState.locations.getOrNull(cityIndex)?.let { location ->
            val index = location.hourly?.findCurIndex() ?: 0
            location.hourly?.skycon?.let {
                it.getOrNull(index)?.let { skyconH ->
                    val skycon = WeatherUtils.weatherSourceOf(skyconH.value)
                    viewModel.weatherBackground.postValue(AppState.backgroundOf(skycon))
                }
            }
        }
        // Also rebuilds the banner and, through resumeEvent, starts a location-aware reload.
        updateBanner()
        resumeEvent.postValue(true)
        Analytics.logEvent(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
    }

    override fun initData() {
        requireBinding().layoutAlarm.setOnClickListener(AlarmClickListener(this, 2))
        requireBinding().ivMenu.setOnClickListener(MenuClickListener(this, 3))
        requireBinding().ivLocate.setOnClickListener(LocateClickListener(this, 2))
        requireBinding().ivShare.setOnClickListener(ShareClickListener(this, 2))
        requireBinding().ivSetting.setOnClickListener(com.applovin.impl.mediation.debugger.ui.a.NavigationClickListener(this, 3))

        // Whenever AppVM's bannerChanged emits, the banner is rebuilt from the current
        // WeatherSettings.newsList.
        weatherViewModel().bannerChanged.observe(this) {
            updateBanner()
        }

        // Launched on the main dispatcher because getLocationAndRefresh changes views through the
        // binding.
        weatherViewModel().locationRequired.observe(this) {
            lifecycleScope.launch(Dispatchers.Main) {
                getLocationAndRefresh()
            }
        }

        // A refresh request from the shared view model re-posts this page's cached data without
        // fetching; every page alive in the pager reacts to it.
        viewModel.refreshEvent.observe(this) {
            postLiveData()
        }

        // Renders daily data from the current day index: the list rows, today and tomorrow
        // summaries, life indexes, sun arc, air quality and alarms. Each value is read with
        // getOrNull, so a missing entry leaves that view's previous content in place.
        dailyLiveData.observe(this) { dailyData ->
            val index = dailyData.findCurIndex()
            // Rows start at the current day. The loop seeds min and max from the first row, so no
            // sentinel values are needed. Example: rounded highs 21, 26 and 23 give minHigh 21 and
            // maxHigh 26.
            dailyData.getDailyItemList(index)?.let { dailyList ->
                val first = dailyList[0]
                dailyItems.clear()
                dailyItems.addAll(dailyList)
                var minHigh = WeatherUtils.roundTemp(first.max)
                var maxHigh = WeatherUtils.roundTemp(first.max)
                var minLow = WeatherUtils.roundTemp(first.min)
                var maxLow = WeatherUtils.roundTemp(first.min)
                dailyItems.forEach {
                    minHigh = kotlin.math.min(WeatherUtils.roundTemp(it.max), minHigh)
                    maxHigh = kotlin.math.max(WeatherUtils.roundTemp(it.max), maxHigh)
                    minLow = kotlin.math.min(WeatherUtils.roundTemp(it.min), minLow)
                    maxLow = kotlin.math.max(WeatherUtils.roundTemp(it.min), maxLow)
                }
                // The ranges are stored on the adapter before notifyDataSetChanged, so the redraw
                // uses the new bounds.
                dailyAdapter?.let {
                    it.minHigh = minHigh
                    it.maxHigh = maxHigh
                    it.notifyDataSetChanged()
                }
                dailyAdapter?.let {
                    it.minLow = minLow
                    it.maxLow = maxLow
                    it.notifyDataSetChanged()
                }
            }

            // Shows today's range as min~max, formatted by formatTemp with false for the low and
            // true for the high.
            dailyData.temperature?.let {
                it.getOrNull(index)?.let { temperature ->
                    requireBinding().tvTodayTemp.text = "${WeatherUtils.formatTemp(temperature.min, false)}~${WeatherUtils.formatTemp(temperature.max, true)}"
                }
            }
            dailyData.skycon?.let { skycons ->
                skycons.getOrNull(index)?.let { skycon ->
                    val skyconOut = WeatherUtils.weatherSourceOf(skycon.value)
                    // The icon is the weatherId of the weather source resolved from today's skycon
                    // value, loaded by Glide.
                    val host = hostActivity()
                    Glide.with(host).load(skyconOut.weatherId).into(requireBinding().ivTodayWeather)
                    // Formats the current time with a decoded pattern. If the result parses to a
                    // number below 12, or fails to parse (counted as 0), today's tip is shown.
                    // Otherwise the tip comes from the next day's skycon at index + 1.
                    val format = DateFormats.formatOf(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                    val time = DateFormats.format(System.currentTimeMillis(), format)
                    if ((time.toIntOrNull() ?: 0) < 12) {
                        val msgOut = WeatherUtils.weatherTip(true, skyconOut)
                        // A blank tip hides the view instead of leaving an empty line.
                        requireBinding().tvWeatherTip.isGone = msgOut.isBlank()
                        requireBinding().tvWeatherTip.text = msgOut
                    } else {
                        //显示明天
                        skycons.getOrNull(index + 1)?.let { skyconItem ->
                            val msgOut = WeatherUtils.weatherTip(false, WeatherUtils.weatherSourceOf(skyconItem.value))
                            requireBinding().tvWeatherTip.isGone = msgOut.isBlank()
                            requireBinding().tvWeatherTip.text = msgOut
                        }
                    }
                }
            }
            // Tomorrow's values are read at index + 1. When the data ends at today, the tomorrow
            // views keep their old content.
            dailyData.temperature?.let {
                it.getOrNull(index + 1)?.let { temperature ->
                    requireBinding().tvTomorrowTemp.text = "${WeatherUtils.formatTemp(temperature.min, false)}~${WeatherUtils.formatTemp(temperature.max, true)}"
                }
            }

            dailyData.skycon?.let {
                it.getOrNull(index + 1)?.let { skycon ->
                    val skyconOut = WeatherUtils.weatherSourceOf(skycon.value)
                    val host = hostActivity()
                    Glide.with(host).load(skyconOut.weatherId).into(requireBinding().ivTomorrowWeather)
                }
            }
            // Shows today's precipitation probability value followed by a percent sign.
            dailyData.precipitation?.let {
                it.getOrNull(index)?.let { prec ->
                    requireBinding().tvPrecipitation.text = "${prec.probability}%"
                }
            }

            // Each life index maps its level through a table from DisplayOutlineUtils to a string
            // resource. A null table entry shows R.string.weather_none.
            dailyData.life_index?.let {
                it.ultraviolet?.let {
                    it.getOrNull(index)?.let { ultraviolet ->
                        requireBinding().tvUltraviolet.text =
                            (UiHelper.ultravioletLevels.value[ultraviolet.index]).let {
                                WeatherUtils.getString(it ?: R.string.weather_none)
                            }
                    }
                }
            }
            dailyData.life_index?.let {
                it.comfort?.let {
                    it.getOrNull(index)?.let { comfort ->
                        requireBinding().tvComfort.text =
                            (UiHelper.comfortLevels.value[comfort.index]).let {
                                WeatherUtils.getString(it ?: R.string.weather_none)
                            }
                    }
                }
            }
            dailyData.life_index?.let {
                it.dressing?.let {
                    it.getOrNull(index)?.let { dressing ->
                        requireBinding().tvDressing.text =
                            (UiHelper.dressingLevels.value[dressing.index]).let {
                                WeatherUtils.getString(it ?: R.string.weather_none)
                            }
                    }
                }
            }
            dailyData.life_index?.let {
                it.coldRisk?.let {
                    it.getOrNull(index)?.let { coldRisk ->
                        requireBinding().tvColdRisk.text =
                            (UiHelper.coldRiskLevels.value[coldRisk.index]).let {
                                WeatherUtils.getString(it ?: R.string.weather_none)
                            }
                    }
                }
            }
            dailyData.life_index?.let {
                it.carWashing?.let {
                    it.getOrNull(index)?.let { carWashing ->
                        requireBinding().tvCarWashing.text =
                            (UiHelper.carWashingLevels.value[carWashing.index]).let {
                                WeatherUtils.getString(it ?: R.string.weather_none)
                            }
                    }
                }
            }
            // The sun arc receives the sunrise and sunset times, plus the current time formatted
            // with a decoded pattern in the default locale.
            dailyData.astro?.let {
                it.getOrNull(index)?.let { astro ->
                    requireBinding().sunArcView.updateTimes(
                        astro.sunrise.time, astro.sunset.time,
                        SimpleDateFormat(StringCipher.decrypt(byteArrayOf(), byteArrayOf())).format(Date())
                    )
                }
            }

            // airQualityLevel maps the day's pm25 max to an icon, a label and a description. When
            // it returns null, the whole air-quality block is hidden.
            dailyData.air_quality?.let {
                it.pm25?.let {
                    it.getOrNull(index)?.let { pm25 ->
                        WeatherUtils.airQualityLevel(pm25.max)?.let { airQuality ->
                            requireBinding().ivAirQuality.setImageResource(airQuality.first)
                            requireBinding().tvAirQuality.text = airQuality.second
                            requireBinding().tvAirQualityDesc.text = airQuality.third
                            requireBinding().layoutAirQuality.isVisible = true
                        } ?: run {
                            requireBinding().layoutAirQuality.isGone = true
                        }
                    }
                }
            }

            // The alarm text depends on the count. None shows the no-alarm text and disables the
            // row. Exactly one shows that alarm's title followed by "!". Two or more show the
            // generic has-alarm text. The row is clickable only when at least one alarm exists.
            val weekAlarmInfo = dailyData.getWeekAlarmInfo()
            if (weekAlarmInfo.isEmpty()) {
                requireBinding().alarmDot.isGone = true
                requireBinding().tvAlarm.text = WeatherUtils.getString(R.string.home_weather_no_alarm)
                requireBinding().layoutAlarm.isEnabled = false
            } else if (weekAlarmInfo.size == 1) {
                requireBinding().alarmDot.isGone = false
                requireBinding().tvAlarm.text = "${weekAlarmInfo.firstOrNull()?.title}!"
                requireBinding().layoutAlarm.isEnabled = true
            } else {
                requireBinding().alarmDot.isGone = false
                requireBinding().tvAlarm.text = WeatherUtils.getString(R.string.home_weather_has_alarm)
                requireBinding().layoutAlarm.isEnabled = true
            }
        }

        // Renders hourly data from the current hour index, rebuilds the radar list and shows the
        // one-time prompts.
        hourlyLiveData.observe(this) { hourData ->
            val index = hourData.findCurIndex()
            // Refills the rows in place as for the daily list, with a single temperature range for
            // the chart.
            hourData.getHourItemList(index)?.let { hourList ->
                val first = hourList[0]
                hourItems.clear()
                hourItems.addAll(hourList)
                var minTemp = WeatherUtils.roundTemp(first.tempVale)
                var maxTemp = WeatherUtils.roundTemp(first.tempVale)
                hourItems.forEach {
                    minTemp = kotlin.math.min(WeatherUtils.roundTemp(it.tempVale), minTemp)
                    maxTemp = kotlin.math.max(WeatherUtils.roundTemp(it.tempVale), maxTemp)
                }
                hourAdapter?.let {
                    it.minTemp = minTemp
                    it.maxTemp = maxTemp
                    it.notifyDataSetChanged()
                }
            }

            // A new adapter is built on each emission from at most the first five detail entries:
            // 3 entries show 3, and 24 show 5. A tap on any item runs HourDetailClickLambda.
            val hourOut = hourData.getHourDetailList()
            val size = hourOut.size
            val hourDetailAdapter =
                HourlyRainChanceAdapter(hostActivity(), hourOut.subList(0, kotlin.math.min(5, size))) {
                    HourDetailClickLambda(this).invoke()
                }
            requireBinding().rvHourDetail.adapter = hourDetailAdapter
            requireBinding().rvHourDetail.layoutManager = LinearLayoutManager(hostActivity(), LinearLayoutManager.HORIZONTAL, false)

            // Current temperature, followed by the unit text from WeatherUtils.
            hourData.temperature?.let {
                it.getOrNull(index)?.let { temperature ->
                    requireBinding().tvCurrentTemp.text = WeatherUtils.formatTemp(temperature.value, false)
                    requireBinding().tvTempUnit.text = WeatherUtils.tempUnit()
                }
            }
            // Also posts the background, so the shared header follows fresh hourly data and not
            // only onResume.
            hourData.skycon?.let {
                it.getOrNull(index)?.let { skycon ->
                    val skyconOut = WeatherUtils.weatherSourceOf(skycon.value)
                    requireBinding().tvWeatherDesc.text = WeatherUtils.getString(skyconOut.descriptionId).uppercase()
                    viewModel.weatherBackground.postValue(AppState.backgroundOf(skyconOut))
                }
            }
            // The inner let yields Unit only when an entry exists. The run branch therefore hides
            // the feels-like row both when the list is null and when it has no entry at the index.
            hourData.apparent_temperature?.let {
                it.getOrNull(index)?.let { temperature ->
                    requireBinding().tvFeelsLike.text = WeatherUtils.formatTemp(temperature.value, true)
                    requireBinding().layoutFeelsLike.isVisible = true
                }
            } ?: run {
                requireBinding().layoutFeelsLike.isGone = true
            }
            // Humidity is a fraction scaled to a whole percent: 0.636 becomes 63, shown as 63% and
            // appended to the humidity label after a decoded separator.
            hourData.humidity?.let {
                it.getOrNull(index)?.let { humidity ->
                    val int = (humidity.value * 100).toInt()
                    "$int%".let {
                        requireBinding().tvHumidity.text = it
                        requireBinding().tvHumidityLabel.text =
                            "${WeatherUtils.getString(R.string.text_weather_humidity)}${StringCipher.decrypt(byteArrayOf(), byteArrayOf())}$it"
                        requireBinding().tvHumidityLabel.isVisible = true
                    }
                }
            }
            // Wind shows the formatted speed, a decoded separator and the direction text. As with
            // feels-like, a null list or a missing entry hides all three wind views.
            hourData.wind?.let {
                it.getOrNull(index)?.let { wind ->
                    requireBinding().tvWind.text =
                        "${WeatherUtils.formatKm(wind.speed)}${StringCipher.decrypt(byteArrayOf(), byteArrayOf())}${WeatherUtils.windDirection(wind.direction)}"
                    requireBinding().layoutWind.isVisible = true
                    requireBinding().ivWind.isVisible = true
                    requireBinding().tvWind.isVisible = true
                }
            } ?: run {
                requireBinding().layoutWind.isGone = true
                requireBinding().ivWind.isGone = true
                requireBinding().tvWind.isGone = true
            }
            // Visibility and pressure have no else branch, so a missing entry leaves their
            // previous text.
            hourData.visibility?.let {
                it.getOrNull(index)?.let { visibility ->
                    requireBinding().tvVisibility.text = WeatherUtils.formatKm(visibility.value)
                }
            }
            // Pressure is divided by 100 and truncated before a decoded suffix is added: 101325.0
            // shows 1013.
            hourData.pressure?.let {
                it.getOrNull(index)?.let { pressure ->
                    requireBinding().tvPressure.text =
                        "${(pressure.value / 100).toInt()}${StringCipher.decrypt(byteArrayOf(), byteArrayOf())}"
                }
            }
            // The radar list is rebuilt on every hourly emission, which replaces radarAdapter.
            initRadar()

            // Each prompt is shown once, only after the first city has hourly data
            val firstLocation = AppState.locations.firstOrNull()
            if (firstLocation?.hourly != null) {
                // The flag is saved before the dialog shows, so the guide never appears twice,
                // even if this value is delivered again. The return leaves the rating prompt for a
                // later hourly emission.
                if (!AppPrefs.guideDialogShown) {
                    AppPrefs.guideDialogShown = true
                    val host = hostActivity()
                    val dialog = MaterialDialog(host)
                    dialog.customView(2131558511, noVerticalPadding = true)
                    dialog.view.setBackgroundColor(0)
                    // The dialog cannot be closed by the back key or an outside touch, so only its
                    // close and confirm buttons end it. Its width is capped at 288 dp converted to
                    // pixels.
                    dialog.cancelOnTouchOutside(false)
                    dialog.cancelable(false)
                    dialog.maxWidth(literal = DensityUtils.dpToPx(host, 288.0f))
                    // The custom view was set just above, so the non-null assertion holds.
                    val customView = dialog.view.contentLayout.customView!!
                    val binding = DialogGuideBinding.bind(customView)
                    UiHelper.applyDialogStyle(binding.root, host, 8)
                    binding.ivClose.setOnClickListener(DialogDismissListener(dialog, 0))
                    binding.tvConfirm.setOnClickListener(DialogConfirmListener(dialog) {})
                    dialog.show()
                    Analytics.logEvent(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                    return@observe
                }
                // Shown at most once, on an hourly emission after the one that showed the guide.
                if (!AppPrefs.promptShown) {
                    AppPrefs.promptShown = true
                    Navigator.showRatingDialog(hostActivity(), RatingCheckLambda(this))
                    Analytics.logEvent(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                }
            }
        }

        // Pull-to-refresh reloads, then clears the spinner after a fixed 3000 ms, whether or not
        // loading has finished.
        requireBinding().swipeRefresh.setOnRefreshListener {
            lifecycleScope.launch {
                getLocationAndRefresh()
                delay(3000)
                requireBinding().swipeRefresh.isRefreshing = false
            }
        }
        val scrollView = requireBinding().scrollView
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            if (scrollY > v.paddingTop + v.paddingBottom) {
                requireBinding().tvAirQualityDesc.isVisible = true
            } else {
                requireBinding().tvAirQualityDesc.isGone = true
            }
        })
        scrollView.setOnScrollChangeListener(ScrollPagingListener(scrollView, this))

        // An ad is requested only while its slot is empty. waitForAd delivers the loaded ad to
        // ShowTopAdLambda, and the middle slot below works the same way with ShowMidAdLambda.
        topAdRequest.observe(this) {
            if (topAd == null) {
                AdConfigLoader.maintopPos.waitForAd(hostActivity()) {
                    ShowTopAdLambda(this@WeatherFragment).invoke(it)
                }
            }
        }
        midAdRequest.observe(this) {
            if (midAd == null) {
                AdConfigLoader.mainmidPos.waitForAd(hostActivity()) {
                    ShowMidAdLambda(this@WeatherFragment).invoke(it)
                }
            }
        }
        resumeEvent.observe(this) {
            getLocationAndRefresh()
        }

        requireBinding().tvMore.setOnClickListener(MoreClickListener(this, 3))
        requireBinding().noBannerLayout.setOnClickListener(TipClickListener(this, 2))
    }

    /**
     * Opens the first radar of the first group in a web view. It passes the Triple's second part
     * (the string built with the coordinates), then its first part. With no group or no radar,
     * both arguments are empty strings.
     */
    fun openRadarLink() {
        var radar: Triple<String, String, Int>? = null
        val item = radarAdapter.radarItems.firstOrNull()
        if (item != null) {
            val radars = item.radars
            if (radars != null) {
                radar = radars.firstOrNull()
            }
        }
        val host = hostActivity()
        Navigator.openWebViewActivity(host, radar?.second ?: "", radar?.first ?: "")
    }

    /**
     * Builds the radar groups for this page's location. With no location, the adapter gets an
     * empty list.
     */
    fun initRadar() {
        val host = hostActivity()
        val location = AppState.locations.getOrNull(cityIndex)
        // The country comes from the device's default locale, not from the location's coordinates.
        val country = Locale.getDefault().country
        val radarItems = ArrayList<RadarItem>()
        if (location != null) {
            // A supported country first adds one extra group of four links, so the adapter shows
            // two groups; otherwise only the group below is shown.
            if (WeatherUtils.isSupportedCountry(country)) {
                val radars = listOf(
                    Triple(
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + location.location.lat
                            + StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + location.location.lon
                            + StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                        2131231160
                    ),
                    Triple(
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + location.location.lat
                            + StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + location.location.lon
                            + StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                        2131231095
                    ),
                    Triple(
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + location.location.lat
                            + "/" + location.location.lon
                            + StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                        2131231096
                    ),
                    Triple(
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + location.location.lat
                            + StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + location.location.lon
                            + StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                        2131231159
                    )
                )
                radarItems.add(RadarItem(WeatherUtils.getString(2131952072), radars))
            }
            // This group is added whenever the location exists. Each of its four links embeds the
            // latitude and longitude separated by a comma.
            val radars = listOf(
                Triple(
                    WeatherUtils.getString(2131952059),
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + location.location.lat + ","
                        + location.location.lon
                        + StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                    2131231097
                ),
                Triple(
                    WeatherUtils.getString(2131952060),
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + location.location.lat + ","
                        + location.location.lon
                        + StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                    2131231095
                ),
                Triple(
                    WeatherUtils.getString(2131952061),
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + location.location.lat + ","
                        + location.location.lon
                        + StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                    2131231096
                ),
                Triple(
                    WeatherUtils.getString(2131952062),
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + location.location.lat + ","
                        + location.location.lon
                        + StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                    2131231098
                )
            )
            radarItems.add(RadarItem(WeatherUtils.getString(2131952071), radars))
        }
        // RadarDetailLambda receives taps on the radar items.
        radarAdapter = RadarAdapter(host, radarItems, RadarDetailLambda(this))
        // With the item animator removed, swapping the adapter on each hourly emission does not
        // animate the rows.
        requireBinding().rvRadar.itemAnimator = null
        requireBinding().rvRadar.adapter = radarAdapter
    }

    // 更新天气
    fun postLiveData() {
        // Posts only what is cached: a location without daily or hourly data leaves that LiveData
        // untouched.
        AppState.locations.getOrNull(cityIndex)?.apply {
            daily?.apply {
                dailyLiveData.postValue(this)
            }
            hourly?.apply {
                hourlyLiveData.postValue(this)
            }
        }
        // The notification is rebuilt on every call, even when this index has no location.
        Tracker.instance.buildNotification()
    }

    /**
     * Reloads this page's weather. The spinner starts only when cached daily or hourly data is
     * missing, and the 3000 ms timer at the end always stops it.
     */
    fun getLocationAndRefresh() {
        val weatherInfo = AppState.locations.getOrNull(cityIndex)
        if (weatherInfo?.daily == null || weatherInfo.hourly == null) {
            requireBinding().swipeRefresh.isRefreshing = true
        }
        // refresh posts the city name and asks AppVM.loadWeather to fill this page's hourly and
        // daily LiveData. It either runs at once or is handed to the location code below to run
        // with a position.
        val refresh = {
            val weatherVm = weatherViewModel()
            val location = weatherInfo
            val cityName = viewModel.cityName
            val daily = dailyLiveData
            val hourly = hourlyLiveData
            if (location == null) {
                weatherVm.locationRequired.postValue(true)
                WeatherUtils.postMessage(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), true)
            } else {
                cityName.postValue(location.location.commonName)
                weatherVm.loadWeather(location, hourly, daily, false)
            }
        }
        // Nothing is loaded when the page has no location. A location whose id differs from a
        // decoded string is reloaded at once, without reading the device position.
        weatherInfo?.location?.let {
            if (StringCipher.decrypt(byteArrayOf(), byteArrayOf()) != it.id) {
                refresh()
            } else {
                // For the matching id, a missing permission or a disabled provider also reloads at
                // once, without a new position.
                if (!PermissionUtils.hasLocationPermission()) {
                    refresh()
                } else {
                    val locationManager =
                        AppState.context().getSystemService(StringCipher.decrypt(byteArrayOf(), byteArrayOf())) as LocationManager
                    if (!locationManager.isProviderEnabled(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))) {
                        refresh()
                    } else {
                        val location = locationManager.getLastKnownLocation(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                        // With no last known position, updates are requested with a 60000 ms
                        // minimum interval and a 1000 m minimum distance, and
                        // LocationUpdateListener receives the location and refresh. Any exception
                        // from the request is swallowed by runCatching.
                        if (location == null) {
                            runCatching {
                                locationManager.requestLocationUpdates(
                                    StringCipher.decrypt(byteArrayOf(), byteArrayOf()), 60000L, 1000f,
                                    LocationUpdateListener(it, refresh)
                                )
                            }
                        } else {
                            // With a last known position, WeatherUtils.updateLocation receives the
                            // location, that position and refresh.
                            WeatherUtils.updateLocation(it, refresh, location)
                        }
                    }
                }
            }
        }
        // Runs even while a location request is pending, so the spinner stays on for at most about
        // 3 s after this call.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(3000)
            requireBinding().swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Shows the news banner only when at least four items exist, using the first four; with fewer,
     * the banner is hidden. Any exception while building it is swallowed by runCatching, leaving
     * the views as they were.
     */
    fun updateBanner() {
        if (WeatherUtils.isBannerDisabled()) {
            return
        }
        kotlin.runCatching {
            if (AppState.bannerItems.isNotEmpty() && AppState.bannerItems.size >= 4) {
                // The banner is tied to this fragment's lifecycle through
                // addBannerLifecycleObserver.
                requireBinding().banner.addBannerLifecycleObserver(this)
                    .setIndicator(CircleIndicator(hostActivity()))
                    .setAdapter(NewsBannerAdapter(hostActivity(), AppState.bannerItems.subList(0, 4).toMutableList()))
                requireBinding().bannerContainer.isVisible = true
                requireBinding().banner.isVisible = true
                // Underlines the More link whenever the banner is shown.
                requireBinding().tvMore.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                Analytics.logEvent(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
            } else {
                requireBinding().bannerContainer.isVisible = false
                requireBinding().banner.isVisible = false
            }
        }
    }

    /**
     * Restores cityIndex from arguments. Without the key, or without arguments, the current field
     * value (0 by default) is kept.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cityIndex = arguments?.getInt(ARG_CITY_INDEX, cityIndex) ?: cityIndex
    }

    /**
     * Returns the AppVM the base fragment holds as service; this page uses its loadWeather,
     * bannerChanged and locationRequired.
     */
    fun weatherViewModel(): AppVM = service

    /** Pull-to-refresh (RefreshAuthHandler): fetch this page's location again, then stop the spinner. */
    fun refresh() {
        getLocationAndRefresh()
        // The spinner is also stopped by getLocationAndRefresh's own 3000 ms timer.
        lifecycleScope.launch { stopRefreshAfterDelay() }
    }

    /** Runs after the ad of the tip row: a short message, whose text is one of the app's hidden strings. */
    class ShowMessageAction(val fragment: WeatherFragment) : () -> Unit {
        override fun invoke() {
            showToast(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), false)
        }
    }

}

// Names the page uses for members that the app's classes hold under their own names.
private fun WeatherSettings.context() = app

/**
 * The banner reads WeatherSettings.newsList, so updateBanner shows that list's first four entries.
 */
private val WeatherSettings.bannerItems get() = newsList

/**
 * Maps a weather source to homeBackground's result, which the page posts as the header background.
 */
private fun WeatherSettings.backgroundOf(source: WeatherSource) = homeBackground(source)

/**
 * Forwards to logSimpleEvent with the event name only.
 */
private fun AnalyticsLogger.logEvent(event: String) = logSimpleEvent(event)

// The life-index level tables (index -> text resource), in the page's order.
private val DisplayOutlineUtils.ultravioletLevels get() = lazyOf(uvLevelTexts)

/**
 * lazyOf wraps a table that is already computed, so .value in the observers returns it directly,
 * with no deferred work.
 */
private val DisplayOutlineUtils.comfortLevels get() = lazyOf(comfortLevelTexts)

private val DisplayOutlineUtils.dressingLevels get() = lazyOf(dressingLevelTexts)

private val DisplayOutlineUtils.coldRiskLevels get() = lazyOf(coldRiskLevelTexts)

private val DisplayOutlineUtils.carWashingLevels get() = lazyOf(carWashingLevelTexts)

/**
 * Forwards to applyRoundedOutline; the guide dialog passes 8 as dp.
 */
private fun DisplayOutlineUtils.applyDialogStyle(view: android.view.View, context: android.content.Context, dp: Int) =
    applyRoundedOutline(view, context, dp)

/** The event-with-parameter log, under the argument names the home lambdas pass. */
internal fun AnalyticsLogger.logEventWithParam(eventTag: String, pairKey: String, pairVal: String) =
    logEventWithParam(eventTag, pairKey, pairVal)
