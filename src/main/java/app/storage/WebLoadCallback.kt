/*
 * Acts as the web-load, error and bridge listener over three untyped fields, casting each one to
 * whatever type the current method needs. For example, cachedValue is a result callback in
 * onLoadResult, a cached value in storeValue and getValue, and text in bindTo. storeValue and
 * getValue go through the controllers held in the other two fields.
 */
package app.storage

import reflect.CacheKey
import common.KeyValue
import java.util.Objects
import media.pipeline.BridgeTarget
import media.pipeline.JsBridge
import media.pipeline.ResultCallback
import media.pipeline.WebClientHolder
import media.pipeline.WebError
import media.pipeline.WebErrorListener
import media.pipeline.WebLoadListener
import media.pipeline.WebViewHolder
import app.core.AppController

class WebLoadCallback(
    val context: Any?,
    val clientHolder: Any?,
    var cachedValue: Any?
) : WebLoadListener, WebErrorListener {

    constructor(context: AppController, clientHolder: AppController) : this(
        context = context,
        clientHolder = clientHolder,
        cachedValue = null
    )

    /**
     * On success, the client is attached only when both the web view and the client exist. On
     * failure, the callback gets an error with code 1 that carries the error code, description and
     * URL.
     */
    override fun onLoadResult(type: Boolean, from: Int, to: String?, subtitleType: String?) {
        val webViewHolder = context as WebViewHolder
        val clientHolderData = clientHolder as WebClientHolder
        val failureCallback = cachedValue as ResultCallback
        Objects.requireNonNull(webViewHolder)
        if (type) {
            if (!(webViewHolder.content.webView == null || clientHolderData.getClient() == null)) {
                clientHolderData.getClient().attach(webViewHolder.content.webView)
            }
            failureCallback.onSuccess()
            return
        }
        failureCallback.onError(
            WebError(
                1,
                "Html video Web View failed to load. Error code: " + from + ", Description: " + to + ", Failing URL: " + subtitleType
            )
        )
    }

    fun storeValue(provider: MmkvProvider, keyObject: CacheKey, value: Any?) {
        val controller = clientHolder as AppController
        val keyString = keyObject.name
        // The value is cached only when the controller returns true for the name and value pair.
        if (controller.invoke(KeyValue(keyString, value)) as Boolean) {
            cachedValue = value
        }
    }

    fun getValue(provider: MmkvProvider, keyObject: CacheKey): Any? {
        var result = cachedValue
        // A null result is not cached, so the next call asks the controller again.
        if (result == null) {
            result = (context as AppController).invoke(keyObject.name)
            cachedValue = result
        }
        return result
    }

    override fun bindTo(target: Any?) {
        val jsBridge = target as JsBridge
        val bridgeTarget = context as BridgeTarget?
        val clientText = clientHolder as String?
        val cachedText = cachedValue as String?
        jsBridge.bind(bridgeTarget, clientText, cachedText)
    }
}
