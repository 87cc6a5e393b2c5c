/*
 * Error handler: casts its argument to the message string and posts false to fetchSucceeded.
 */
package app.search.vm

import strings.StringDecoder
import kotlin.jvm.internal.Lambda

class FetchErrorHandler(val viewModel: AppVM) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(o: Any?): Any {
        val message = o as String
        StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        viewModel.fetchSucceeded.postValue(false)
        return Unit
    }
}
