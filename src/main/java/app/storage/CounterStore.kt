package app.storage

import runtime.AdLimiter
import strings.StringDecoder
import text.StringUtils
import timelimit.Window
import com.obbenex.weather.precise.entity.TimeMillsCounts
import com.tencent.mmkv.MMKV
import java.util.UUID

object CounterStore {

    private val lazyMmkv = AdLimiter.createLazy(MmkvFactory)

    fun getOrCreateId(): String {
        var deviceId = getMmkv().decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (deviceId == null || StringUtils.isBlank(deviceId)) {
            deviceId = UUID.randomUUID().toString()
            getMmkv().encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), deviceId)
        }
        return deviceId
    }

    fun countUsage(key: String) {
        try {
            val joinKey = key + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val readData = getMmkv().decodeParcelable<TimeMillsCounts>(joinKey, TimeMillsCounts::class.java)
            if (readData != null) {
                if (Window.isInWindow(readData.time)) {
                    readData.counts += 1
                    getMmkv().encode(joinKey, readData)
                } else {
                    getMmkv().encode(joinKey, TimeMillsCounts())
                }
            } else {
                getMmkv().encode(joinKey, TimeMillsCounts())
            }
        } catch (throwable: Throwable) {
            AdLimiter.createFailure(throwable)
        }
    }

    fun getMmkv(): MMKV {
        return lazyMmkv.value as MMKV
    }

    private object MmkvFactory : () -> MMKV {
        override fun invoke(): MMKV {
            return MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
