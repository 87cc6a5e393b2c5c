/*
 * Reads a long from the provider's MMKV store, using the KeyValue argument's first as the key and
 * its second as the default.
 */
package app.storage

import common.KeyValue
import app.core.AppController

class CounterReader(val store: MmkvProvider) : AppController {
    override fun invoke(key: Any?): Any? {
        val pair = key as KeyValue<*, *>
        return store.getMmkv().decodeLong(pair.first as String?, (pair.second as Number).toLong())
    }
}
