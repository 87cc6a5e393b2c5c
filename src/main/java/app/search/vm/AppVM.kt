/*
 * Holds the home screen's fetch state as LiveData and runs forecast fetches for one location on a
 * shared coroutine scope. fetchSummary builds a suspend block that returns an EmptyResponse while
 * the cached forecast is fresh, calls the repository otherwise, or returns a failure when
 * coordinates are missing. LaunchAndCollectCoroutine runs that block, and FetchSummaryCallback
 * installs the result, error, completion and dismiss handlers on its UiCallbacks. SumResultHandler
 * writes WeatherPrefs.lastFetchTime, which the freshness check reads on later fetches.
 */
package app.search.vm

import androidx.lifecycle.MutableLiveData
import app.base.AnimationViewModel
import app.nav.App
import app.nav.CoroutineScopes
import app.network.AppRepository
import app.network.GetSumLambda
import app.network.LaunchAndCollectCoroutine
import app.network.UiCallbacks
import app.storage.WeatherPrefs
import strings.StringDecoder
import com.obbenex.weather.precise.entity.Daily
import com.obbenex.weather.precise.entity.EmptyResponse
import com.obbenex.weather.precise.entity.FailedResponse
import com.obbenex.weather.precise.entity.Hourly
import com.obbenex.weather.precise.entity.SumResult
import com.obbenex.weather.precise.entity.WeatherLocation
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class AppVM : AnimationViewModel() {

    val progress = MutableLiveData<Int>()
    val fetchSucceeded = MutableLiveData<Boolean>()
    val fetchFinished = MutableLiveData<Boolean>()

    /**
     * The selected home page, app-wide: MainActivity rebuilds the pager and shows this page whenever it is posted
     * (after a location is added, selected, deleted or made the default).
     */
    val pageIndex = MutableLiveData<Int>()
    /**
     * refreshSignal and getCurrentIndex return this same pageIndex instance, so a post through
     * either one reaches every pageIndex observer.
     */
    val refreshSignal: MutableLiveData<Int> get() = pageIndex
    fun getCurrentIndex(): MutableLiveData<Int> = pageIndex

    /** Posted when the trending headlines behind the home banner change. */
    val bannerChanged = MutableLiveData<Boolean>()

    /** Posted when a home page has no location to fetch for. */
    val locationRequired = MutableLiveData<Boolean>()

    fun refresh() = fetchDefault()

    fun loadWeather(location: WeatherLocation, hourlyData: MutableLiveData<Hourly>?, dailyData: MutableLiveData<Daily>?, forceRefresh: Boolean) =
        fetchSummary(location, hourlyData, dailyData, forceRefresh)

    fun fetchDefault() {
        // Returns early when no location is flagged default, so no request starts and no LiveData
        // is posted.
        val defaultLocation =
            App.WeatherSettings.locations.firstOrNull { it.location.isDefault } ?: return
        // With null targets, a result still updates the location and prefs but posts no forecast
        // LiveData.
        fetchSummary(defaultLocation, null, null, false)
    }

    fun fetchSummary(
        location: WeatherLocation,
        hourlyData: MutableLiveData<Hourly>?,
        dailyData: MutableLiveData<Daily>?,
        forceRefresh: Boolean,
    ) {

        val fetch: suspend () -> Any? = fetchSummary@{
            val lon = location.location.lon
            val lat = location.location.lat
            // A forced refresh, or a missing hourly or daily part, skips the freshness check
            // below.
            val needsRefresh = forceRefresh || location.hourly == null || location.daily == null
            var response: Any? = null
            if (lon != null && lat != null) {
                // Skip the request while the cached forecast is still fresh
                if (!needsRefresh) {
                    val elapsed =
                        System.currentTimeMillis() - WeatherPrefs.lastFetchTime
                    val dayCount = WeatherPrefs.dayCount
                    // A dayCount of 0 falls back to apiConf.hour_api, and any other value is the
                    // interval in minutes. For example, dayCount 30 gives 30 * 60_000 = 1,800,000
                    // ms, so a fetch 20 minutes after the last one gets an EmptyResponse.
                    val refreshMinutes =
                        if (dayCount == 0) App.WeatherSettings.apiConf.hour_api
                        else dayCount
                    if (elapsed < refreshMinutes * 60_000) {
                        // This makes response non-null, so the HTTP call below is skipped.
                        response = EmptyResponse<SumResult>()
                    }
                }
                if (response == null) {
                    // Reached when a refresh is needed or the interval has elapsed.
                    response = AppRepository.instance.executeHttp(GetSumLambda(lon, lat, null))
                }
            } else {
                // A missing lat or lon yields a failure response without any network call.
                response = FailedResponse<SumResult>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            response
        }

        val onResult = FetchSummaryCallback(
            location,
            hourlyData,
            dailyData,
            this
        )
        // The fetch block and the handler installer go to LaunchAndCollectCoroutine, launched on
        // CoroutineScopes.defaultScope.
        CoroutineScopes.defaultScope.launch(block = LaunchAndCollectCoroutine(fetch, onResult, null))
    }

    /**
     * Carries the location and the optional LiveData targets into the handlers that it installs on
     * the UiCallbacks it receives.
     */
    class FetchSummaryCallback(
        val location: WeatherLocation,
        val hourlyData: MutableLiveData<Hourly>?,
        val dailyData: MutableLiveData<Daily>?,
        val viewModel: AppVM
    ) : Lambda<Any>(1), (Any?) -> Any {
        override fun invoke(o: Any?): Any {
            // This is an unchecked cast: an argument that is not a UiCallbacks throws
            // ClassCastException.
            val callbacks = o as UiCallbacks<SumResult>
            callbacks.onNext = SumResultHandler(
                location,
                callbacks,
                hourlyData,
                dailyData
            )
            callbacks.onText = FetchErrorHandler(viewModel)
            callbacks.onComplete = FetchCompleteHandler(
                location,
                viewModel,
                hourlyData,
                dailyData
            )
            callbacks.onDismiss = MarkFetchedHandler(viewModel)
            // This must follow the onNext assignment above. The wrapper runs SumResultHandler
            // first, then posts true to fetchSucceeded for a non-null result and false for null.
            val onResult = callbacks.onNext
            callbacks.onNext = { onResult(it); viewModel.fetchSucceeded.postValue(it != null) }
            return Unit
        }
    }

    private var playbackPending = false

    /** The media source of the retry dialog in BaseBindingActivity: this app plays no media, so there is none. */
    fun getDataSource(): ((String?) -> Unit) -> Unit = { onSource -> onSource(null) }

    fun getPlayerViewModel(): PlayerViewModel = PlayerViewModel

    fun setPlaybackPending(pending: Boolean) {
        playbackPending = pending
    }

    /** The player behind the retry dialog: with no media source, fetching fails. */
    object PlayerViewModel {
        fun fetchDesignatedMedia(dataSource: String?, callback: (Boolean) -> Unit, fail: () -> Unit) {
            // A null source calls fail, and any other source calls callback with false.
            if (dataSource == null) fail() else callback(false)
        }

        fun switchPlayerUri(onUri: (String?) -> Unit) = onUri(null)

        fun launchPlayer() {}
    }
}
