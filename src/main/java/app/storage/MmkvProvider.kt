/*
 * Supplies the MMKV store that CounterReader decodes values from.
 */
package app.storage

import com.tencent.mmkv.MMKV

interface MmkvProvider {
    fun getMmkv(): MMKV
}
