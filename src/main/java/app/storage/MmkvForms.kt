package app.storage

import com.tencent.mmkv.MMKV

/** decodeLong under the name CounterReader calls it by. */
fun MMKV.ooooo(key: String?, defaultValue: Long): Long = decodeLong(key, defaultValue)
