/*
 * Fetches trending-news pages and turns them into day headers with headline items, and sends
 * device reports and event posts over one shared OkHttp client. News answers pass through
 * handleNewsResponse, which moves the endDateForNextRequest cursor and skips days already held in
 * WeatherSettings.newsList. Event posts go through commonPost, which fetches the advertising id on
 * the default coroutine scope until one is cached. buildPayload then assembles nested JSON that
 * postWithParams extends and sends through runNewCall. Each request sent through runNewCall gets
 * its own counter of three retries, one minute apart, while sendDeviceReport re-sends from one
 * counter shared by all its calls.
 */
package app.network

import android.os.Build
import android.telephony.TelephonyManager
import app.nav.App
import app.nav.getAppViewModel
import app.nav.urlEncode
import app.storage.CounterStore
import strings.StringDecoder
import app.util.JsonHelper
import com.obbenex.weather.precise.entity.Article
import com.obbenex.weather.precise.entity.ImageX
import com.obbenex.weather.precise.entity.NewsChild
import com.obbenex.weather.precise.entity.NewsDefault
import com.obbenex.weather.precise.entity.NewsParent
import com.obbenex.weather.precise.entity.NewsResp
import com.obbenex.weather.precise.entity.NewsType
import com.obbenex.weather.precise.entity.TrendingSearche
import com.obbenex.weather.precise.entity.TrendingSearchesDay
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import org.json.JSONObject

object NetworkHelper {

    /** The helper under the names its callers use. */
    val instance: NetworkHelper get() = this
    /**
     * Both properties would otherwise compile to a getter named getInstance, so this one is
     * renamed to avoid a JVM signature clash.
     */
    @get:JvmName("instanceAlias")
    val Instance: NetworkHelper get() = this

    /**
     * Returns the same lazily built client as getClient, under a getter name Java callers can use.
     */
    @get:JvmName("okHttpClient")
    val client: OkHttpClient get() = getClient()

    /** Whether the user limits ad tracking (known once commonPost has asked for the advertising id). */
    fun limitAdTracking(): Boolean = limitAdTracking

    fun postCommon(augmenter: (JSONObject, String, Long) -> Unit) = commonPost(augmenter)

    fun requestWithRetry(url: String, request: Request) = runNewCall(url, request)

    /** The trending-news answer as the news list takes it (a day header, then its headlines). */
    fun parseNews(response: Response, onResult: (List<NewsType>) -> Unit, onFailed: () -> Unit) =
        handleNewsResponse(response, { onResult(it.filterIsInstance<NewsType>()) }, onFailed)

    fun loadTrendingNews(response: Response, onResult: (List<NewsType>) -> Unit, onFailed: () -> Unit) =
        parseNews(response, onResult, onFailed)

    /** Refills WeatherSettings.newsList (news pops, widget, home banner) with today's trending headlines. */
    fun refreshNews() {
        runCatching {
            // runCatching swallows anything thrown while starting the fetch, and the empty failure
            // callback leaves newsList as it was.
            fetchTrendingNews({ list ->
                App.WeatherSettings.newsList = list.filterIsInstance<NewsChild>()
                // Wrapped separately so a failure to signal the banner does not undo the list just
                // stored.
                runCatching { getAppViewModel().bannerChanged.postValue(true) }
            }, {})
        }
    }

    /**
     * Stays empty until commonPost gets a non-null id, and empty strings are sent in reports and
     * payloads until then.
     */
    private var advertisingId: String = ""

    var limitAdTracking: Boolean = false

    /**
     * Shared by every sendDeviceReport call and never reset: the check passes for values 20 down
     * to 1, so at most 20 re-sends happen in the whole process.
     */
    private var retryCount = 20

    /**
     * Starts as the current time in createDateFormat's pattern and is later replaced by the
     * server's cursor in handleNewsResponse.
     */
    var endDateForNextRequest = JsonHelper.DateFormatter.formatDate(System.currentTimeMillis(), createDateFormat())


    private val clientLazy by lazy { OkHttpClient.Builder().build() }
    /**
     * Computed once per process from CounterStore, then used as the user-agent value and the
     * report id.
     */
    private val userAgentLazy by lazy { CounterStore.getOrCreateId() }




    /**
     * Takes the locale's country, swaps one particular value for another, and returns a fixed
     * fallback when the result is blank, such as for a locale with no region.
     */
    fun getDefaultCountry(): String {

        var country = Locale.getDefault().country
        if (country == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            country = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        return if (country.isBlank()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            country
        }
    }

    fun handleNewsResponse(
        response: Response,
        onResult: (ArrayList<Any>) -> Unit,
        onFailed: () -> Unit,
    ) {
        runCatching {
            // The body can be read only once; a null body becomes empty and takes the onFailed
            // branch.
            val body = response.body?.string() ?: ""
            if (!body.isBlank()) {
                // A fixed prefix is stripped from the body before it is parsed as JSON.
                val resp = JsonHelper.Serializer.fromJson(
                    body.removePrefix(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    NewsResp::class.java
                )
                val newsDefault: NewsDefault? = resp.default
                // The cursor moves only when the answer carries one; otherwise the previous value
                // stays.
                newsDefault?.endDateForNextRequest?.let { endDateForNextRequest = it }
                JsonHelper.Serializer.toJson(resp)

                val list = ArrayList<Any>()
                val days = resp.default?.trendingSearchesDays
                if (days != null) {
                    // A day whose date matches a NewsParent already in newsList is skipped
                    // entirely, so a page repeating a shown day adds nothing for it.
                    for (day: TrendingSearchesDay in days) {
                        // days already present in the shown news list are skipped
                        val exists = App.WeatherSettings.newsList
                            .filterIsInstance<NewsParent>()
                            .any { it.date == day.formattedDate }
                        if (!exists) {
                            // The header is added even if the day yields no headlines, and a
                            // missing date gives an empty header.
                            list.add(NewsParent(day.formattedDate ?: ""))
                            val searches = day.trendingSearches
                            if (searches != null) {
                                for (searche: TrendingSearche in searches) {
                                    // Only the first article of each search is used; a search
                                    // without articles adds no item.
                                    val article: Article? = searche.articles?.firstOrNull()
                                    if (article != null) {
                                        val image: ImageX? = article.image
                                        list.add(
                                            NewsChild(
                                                article.title,
                                                article.source,
                                                article.timeAgo,
                                                image?.imageUrl ?: "",
                                                article.url
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                JsonHelper.Serializer.toJson(list)
                // An empty list, for example when every day was already shown, still goes to
                // onResult rather than onFailed.
                onResult(list)
            } else {
                onFailed()
            }
        }.onFailure {
            onFailed()
        }
    }


    fun launchFetch(
        date: String? = null,
        callback: (ArrayList<Any>) -> Unit = {},
    ) {
        App.CoroutineScopes.defaultScope.launch {
            fetchNewsPage(date, callback)
        }
    }
    /**
     * Builds a GET URL from fixed parts plus the encoded id, time, model, package, OS release,
     * advertising id, device id and a fresh UUID, then sends it asynchronously.
     */
    fun sendDeviceReport() {

        val url = StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + urlEncode(userAgentLazy))
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + System.currentTimeMillis())
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + urlEncode(Build.MODEL))
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + urlEncode(App.WeatherSettings.app.packageName))
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + urlEncode(Build.VERSION.RELEASE))
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + urlEncode(advertisingId))
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + urlEncode(JsonHelper.deviceInfo.deviceId()))
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + urlEncode(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + urlEncode(UUID.randomUUID().toString()))
            .toString()


        val builder = Request.Builder()
        builder.get()
        builder.url(url)
        val request = builder.build()


        val call = getClient().newCall(request)

        val callback = object : Callback {
            override fun onResponse(call: Call, response: Response) {
                val body = response.body?.string() ?: ""
                // Becomes true only when the body equals a fixed string exactly; any other body
                // sets it false.
                App.WeatherSettings.isReportConfirmed =
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) == body
            }

            override fun onFailure(call: Call, exception: IOException) {
                // report again while attempts remain
                if (retryCount-- > 0) {
                    sendDeviceReport()
                }
            }
        }

        call.enqueue(callback)
    }

    /**
     * Builds four grouped objects, nests them in one payload, and hands it to augmenter with the
     * same uuid and timestamp written inside it, so the caller can reuse them in headers or the
     * URL.
     */
    fun buildPayload(augmenter: (JSONObject, String, Long) -> Unit) {
        runCatching {
            val uuid = UUID.randomUUID().toString()
            val timestamp = System.currentTimeMillis()


            val object4 = JSONObject()
            object4.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), getLocaleTag())
            object4.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Build.BRAND)
            object4.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Build.MANUFACTURER)
            object4.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            object4.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")


            val object5 = JSONObject()
            object5.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Locale.getDefault().country)
            object5.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Build.MODEL)
            object5.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), timestamp)
            object5.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), getUserAgent())
            object5.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), advertisingId)
            object5.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JsonHelper.deviceInfo.deviceId())
            object5.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), uuid)


            val object6 = JSONObject()
            object6.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            object6.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Build.VERSION.RELEASE)
            // rawOffset ignores daylight saving and integer division truncates: UTC+5:30 gives
            // 19800000 / 3600000 = 5, and UTC-3:30 gives -3.
            object6.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), TimeZone.getDefault().rawOffset / (1000 * 60 * 60))


            val object7 = JSONObject()
            // A second random UUID, distinct from the uuid passed to augmenter.
            object7.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UUID.randomUUID().toString())
            object7.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), getNetworkOperatorCode())
            object7.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            object7.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), App.WeatherSettings.app.packageName)



            val object8 = JSONObject()
            object8.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), object4)
            object8.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), object5)
            object8.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), object6)
            object8.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), object7)

            // Exceptions thrown by augmenter are swallowed by the surrounding runCatching.
            augmenter(object8, uuid, timestamp)
        }
    }

    /**
     * Runs on the default scope because getAdvertisingIdInfo must not be called on the main
     * thread; the payload is built whether or not the id lookup succeeds.
     */
    fun commonPost(augmenter: (JSONObject, String, Long) -> Unit) {
        App.CoroutineScopes.defaultScope.launch {

            if (advertisingId.isNotBlank()) {
                buildPayload(augmenter)
            } else {
                runCatching {
                    val info = AdvertisingIdClient.getAdvertisingIdInfo(App.WeatherSettings.app)
                    val id = info.id
                    // A null id leaves advertisingId blank, so the next commonPost asks again.
                    if (id == null) {
                        advertisingId = ""
                    } else {
                        advertisingId = id.toString()
                    }
                    limitAdTracking = info.isLimitAdTrackingEnabled

                    buildPayload(augmenter)
                }.onFailure {
                    buildPayload(augmenter)
                }
            }
        }
    }

    fun createDateFormat(): SimpleDateFormat {
        return JsonHelper.DateFormatter
            .createFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun getUserAgent(): String = userAgentLazy

    fun postWithParams(eventName: String, map: HashMap<String, Any>) {
        commonPost { payload, uuid, timestamp ->

            payload.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), eventName)

            if (map.isNotEmpty()) {
                // Every entry is merged into one object stored under the event name itself: event
                // "x" with map {a=1, b=2} gives payload["x"] = {"a":1,"b":2}; an empty map adds
                // nothing.
                for ((key, value) in map.entries) {
                    payload.put(eventName, (payload.optJSONObject(eventName) ?: JSONObject()).put(key, value))
                }
            }

            val body = payload.toString().toRequestBody(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaType())

            val builder = Request.Builder()
            // Header values match the payload's timestamp and device id.
            builder.header(StringDecoder.decode(byteArrayOf(), byteArrayOf()), timestamp.toString())
            builder.header(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JsonHelper.deviceInfo.deviceId())
            builder.post(body)
            // The URL ends with the same uuid written into the payload.
            builder.url(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + uuid)
            val request = builder.build()

            runNewCall(StringDecoder.decode(byteArrayOf(), byteArrayOf()), request)
        }
    }

    /**
     * networkOperator holds the MCC and MNC digits; the result is empty when the service is
     * missing or not a TelephonyManager.
     */
    private fun getNetworkOperatorCode(): String {
        val operator = (App.WeatherSettings.app.getSystemService(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? TelephonyManager)?.networkOperator

        return operator ?: ""
    }


    fun getClient(): OkHttpClient {
        return clientLazy
    }


    fun getLocaleTag(): String {
        val locale = Locale.getDefault()
        // For example "en_US"; a locale without a country gives "en_".
        return "${locale.language}_${locale.country}"
    }

    /**
     * Any HTTP response, whatever its status code, counts as success; only an IOException triggers
     * a retry.
     */
    fun newCall(
        request: Request,
        onSuccess: () -> Unit,
        url: String,
        retryCountRef: Ref.IntRef,
        onFailed: () -> Unit
    ) {
        val call = getClient().newCall(request)
        call.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // The body is read and discarded, which also closes the response.
                response.body?.string()
                onSuccess()
            }

            override fun onFailure(call: Call, exception: IOException) {
                exception.message

                // wait a minute, then retry until the attempts run out
                App.CoroutineScopes.defaultScope.launch {
                    delay(60000)
                    // Started with 3 by runNewCall, this allows four attempts in all, and onFailed
                    // fires one minute after the fourth failure.
                    if (retryCountRef.element != 0) {
                        retryCountRef.element--
                        newCall(request, onSuccess, url, retryCountRef,onFailed)
                    } else {
                        onFailed()
                    }
                }

            }
        })
    }

    /**
     * Each request gets its own counter, so retries of one request never use up another's.
     */
    fun runNewCall(
        url: String,
        request: Request,
        onSuccess: () -> Unit = {},
        onFailed: () -> Unit = {},
    ) {
        val retryCountRef = Ref.IntRef()
        retryCountRef.element = 3

        newCall(request, onSuccess, url, retryCountRef,onFailed)
    }

}
