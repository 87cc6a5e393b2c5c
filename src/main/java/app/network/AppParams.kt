package app.network

import app.storage.CounterStore
import com.android.installreferrer.api.ReferrerDetails
import com.obbenex.weather.precise.entity.SumResult
import org.json.JSONObject
import strings.StringDecoder

/** What the weather API answers with. */
typealias WeatherData = SumResult

/** Request parameters and event names of the network layer; hidden like the app's other strings. */
internal object appParams {
    val unitImperial = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val unitMetric = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val unitUs = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val sumQueryParam = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val eventReferrerReceived = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val eventReferrerReceivedFlag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}

internal object AppConstants {
    /** Stored values: the install referrer, read back at start into WeatherSettings.installReferrer (BaseApp). */
    object KV {
        fun putExternalSource(source: String) {
            CounterStore.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), source)
        }
    }
}

/** Adds the install referrer to the common payload and posts it like the other event posts. */
internal class ReferrerReporter(private val details: ReferrerDetails) : (JSONObject, String, Long) -> Unit {
    override fun invoke(payload: JSONObject, endpoint: String, timestamp: Long) {
        JsonPostAction { it.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), details.installReferrer) }
            .invoke(payload, endpoint, timestamp)
    }
}
