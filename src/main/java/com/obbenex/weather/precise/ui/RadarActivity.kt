/*
 * Shows a web page in a WebView with a progress bar: initViews sets up the WebView and the bar,
 * initData then fills the title from the intent and loads the page, and onDestroy destroys the
 * WebView.
 */
package com.obbenex.weather.precise.ui

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.BaseBindingActivity
import app.binding.RadarBinding
import app.nav.ViewUtils
import strings.StringDecoder

/** A radar map: the page its caller passes (ActivityNavigator.startRadarActivity), under the caller's title. */
class RadarActivity : BaseBindingActivity<RadarBinding>() {

    /**
     * Inflated once on first access, so every use in this activity sees the same views.
     */
    override val binding: RadarBinding by lazy { RadarBinding.inflate(layoutInflater) }

    // The extra keys of ActivityNavigator.startRadarActivity: the page, then the title.
    private val radarUrl by lazy { intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())).orEmpty() }
    /**
     * A missing intent or extra gives an empty string, so the title stays blank and loadUrl
     * receives an empty url.
     */
    private val radarTitle by lazy { intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())).orEmpty() }

    override fun initViews() {
        binding.radarView.settings.javaScriptEnabled = true
        binding.radarView.settings.domStorageEnabled = true
        // With a WebViewClient set, pages the view navigates to load inside it instead of being
        // handed to another app.
        binding.radarView.webViewClient = WebViewClient()
        binding.radarView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar hides only at exactly 100 and shows again when a later load reports
                // less.
                binding.progressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }
    }

    override fun initData() {
        ViewUtils.applyImmersiveLayout(this, binding.contentLayout)
        binding.titleText.text = radarTitle
        binding.radarView.loadUrl(radarUrl)
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        binding.radarView.destroy()
        super.onDestroy()
    }
}
