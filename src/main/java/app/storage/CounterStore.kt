/*
 * Keeps a device id and per-key usage counts in one MMKV store, which opens lazily. The store is
 * shared by every caller through the mmkv, instance and storage accessors. getOrCreateId and
 * countUsage both read before they write, so whichever runs first opens the store.
 */
package app.storage

import strings.StringDecoder
import com.blankj.utilcode.util.TimeUtils
import com.obbenex.weather.precise.entity.TimeMillsCounts
import com.tencent.mmkv.MMKV
import java.util.UUID

object CounterStore {

    private val lazyMmkv = lazy(MmkvFactory)

    /**
     * When no id is stored, or the stored one is blank, a random UUID is generated and persisted,
     * so later calls return that same id.
     */
    fun getOrCreateId(): String {
        var deviceId = mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (deviceId == null || deviceId.isBlank()) {
            deviceId = UUID.randomUUID().toString()
            mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), deviceId)
        }
        return deviceId
    }

    fun countUsage(key: String) {
        try {
            val joinKey = key + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val readData = mmkv.decodeParcelable<TimeMillsCounts>(joinKey, TimeMillsCounts::class.java)
            if (readData != null) {
                // A record from an earlier day is replaced with a default TimeMillsCounts rather
                // than incremented.
                if (TimeUtils.isToday(readData.time)) {
                    readData.counts += 1
                    mmkv.encode(joinKey, readData)
                } else {
                    mmkv.encode(joinKey, TimeMillsCounts())
                }
            } else {
                mmkv.encode(joinKey, TimeMillsCounts())
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    val mmkv: MMKV
        get() = lazyMmkv.value

    private object MmkvFactory : () -> MMKV {
        override fun invoke(): MMKV {
            return MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /** The store as the callers that write `CounterStore.instance.storage()` reach it. */
    val instance: CounterStore get() = this

    fun storage(): MMKV = mmkv
}
