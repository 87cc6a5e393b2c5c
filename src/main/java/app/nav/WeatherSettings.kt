package app.nav

import android.app.Application
import com.obbenex.weather.precise.R
import com.obbenex.weather.precise.base.BaseApp
import com.obbenex.weather.precise.entity.NewsChild
import com.obbenex.weather.precise.entity.NewsItemF
import com.obbenex.weather.precise.entity.NewsType
import com.obbenex.weather.precise.entity.WeatherApiConf
import com.obbenex.weather.precise.entity.WeatherLocation
import com.obbenex.weather.precise.entity.WeatherSource

/** The app's state in memory: the application, the saved locations with their fetched weather, news lists, remote flags. */
object WeatherSettings {
    @get:JvmName("application")
    lateinit var app: BaseApp

    fun getApp(): BaseApp = app

    fun getApplication(): Application = app

    /** Saved locations; the index is the home page index. Persisted by WeatherPrefs.refreshSessionKey(). */
    @get:JvmName("locationList")
    @set:JvmName("assignLocations")
    var locations: MutableList<WeatherLocation> = mutableListOf()

    fun getLocations(): MutableList<WeatherLocation> = locations

    fun setLocations(list: List<WeatherLocation>) {
        locations = list.toMutableList()
    }

    /** Trending headlines for the news pops and widget C. */
    var newsList: List<NewsChild> = emptyList()

    /** The news list shown in NewsActivity. */
    val cachedItems: MutableList<NewsType> = mutableListOf()

    /** Queue of backend news items for the NEWA pops. */
    val history: MutableList<NewsItemF> = mutableListOf()

    val apiConf = WeatherApiConf()

    /** Remote flag: 1 resumes an unfinished onboarding on start. */
    @get:JvmName("resumeGuideValue")
    var resumeGuide = 0

    fun getResumeGuide(): Int = resumeGuide
    var refreshMode = 0
    var state = 0

    /** Home header background variant (0..1). */
    @JvmField
    var homeBgIndex = 0

    val homeBgIds = lazy { listOf(R.mipmap.home_forecast_bg_1, R.mipmap.home_forecast_bg_2) }

    /** Page swipes on the home screen since the last interstitial. */
    var pageSwipes = 0

    /** Last refresh of the news list (ms). */
    var lastUpdateTime = 0L

    /** True while SelectWayActivity is shown (the user may be in the system settings). */
    var selectWayShown = false

    val isSelectWayShown: Boolean get() = selectWayShown

    /** Analytics switched off. */
    val disabledFlag = lazy { false }

    /** The install referrer. */
    @set:JvmName("assignInstallReferrer")
    var installReferrer = ""

    fun setInstallReferrer(referrer: String) {
        installReferrer = referrer
    }

    var isReportConfirmed = false

    /** Country (upper case) to "metric units by default"; countries not listed use metric. */
    val metricByCountry = lazy { mapOf("US" to false, "LR" to false, "MM" to false) }

    private val paidCampaignMarkers = listOf("gclid", "utm_medium=cpc", "utm_medium=paid", "fbclid")

    fun homeBackground(source: WeatherSource): Int = source.noticeBgId

    /** Whether the install referrer comes from a paid campaign. */
    fun matchesKeyword(query: String): Boolean = paidCampaignMarkers.any { query.contains(it, ignoreCase = true) }

    /** The user segment that is shown full-screen ads and the extra pops: installs from a paid campaign or a confirmed device report. */
    fun isFiltered(): Boolean = isReportConfirmed || matchesKeyword(installReferrer)

    val isFiltered: Boolean @JvmName("filtered") get() = isFiltered()

    fun hasRatingFlag(): Boolean = isFiltered()
}
