/*
 * Shows a web page in a WebView, with a title bar, a progress bar and a close icon. The binding is
 * built lazily on first use. initViews wires the close icon. initData configures the WebView,
 * installs clients that drive the progress bar and title and decide which links it loads, and then
 * loads the URL from the launching intent. Extras from that intent also supply a title and a page
 * type, and the page type picks what Back does. onDestroy tears the WebView down.
 */
package com.obbenex.weather.precise.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.base.BaseBindingActivity
import app.binding.WebPageBinding as WebViewBinding
import app.nav.ActionClickListener
import app.nav.ActivityNavigator
import app.nav.ViewUtils
import strings.StringDecoder

class WebViewActivity : BaseBindingActivity<WebViewBinding>() {

    // Inflates the layout and binds its child views; a missing view is reported by its resource name.
    override val binding: WebViewBinding by lazy {
        val root = layoutInflater.inflate(2131558470, null, false)
        // missingId is set to each view's ID just before that view is looked up, so when a lookup
        // returns null it names the view that failed. For example, if the progress bar is absent,
        // the checks stop with missingId at 2131362679, and that resource's name ends the
        // exception message.
        var missingId = 2131361942
        val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131361942)
        if (contentLayout != null) {
            missingId = 2131362003
            val closeIcon = ViewBindings.findChildViewById<AppCompatImageView>(root, 2131362003)
            if (closeIcon != null) {
                missingId = 2131362679
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, 2131362679)
                if (progressBar != null) {
                    missingId = com.appsflyer.R.id.title
                    val titleText = ViewBindings.findChildViewById<AppCompatTextView>(root, com.appsflyer.R.id.title)
                    if (titleText != null) {
                        missingId = 2131362982
                        val webView = ViewBindings.findChildViewById<WebView>(root, 2131362982)
                        if (webView != null) {
                            // The root is cast to ConstraintLayout, so the layout's top view has
                            // to be one, or this throws ClassCastException.
                            return@lazy WebViewBinding(
                                root as ConstraintLayout,
                                contentLayout,
                                closeIcon,
                                progressBar,
                                titleText,
                                webView
                            )
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initViews() {
        binding.closeIcon.setOnClickListener(ActionClickListener(this, 2))
    }


    /**
     * Both extras are read once, on first access. Either is null when there is no intent or the
     * extra is missing.
     */
    private val pageType by lazy { intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
    private val pageTitle by lazy {   intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }

    override fun initData() {

        ViewUtils.applyImmersiveLayout(this, binding.contentLayout)
        // Shows the caller's title up front, or empty text if there is none. onReceivedTitle may
        // replace it once the page reports its own title.
        binding.titleText.text = pageTitle.orEmpty()
        binding.webView.settings.apply {
            javaScriptEnabled = true
            allowContentAccess = true
            domStorageEnabled = true
            databaseEnabled = true
            setGeolocationEnabled(true)
            savePassword = false
            saveFormData = false
            useWideViewPort = true
            loadWithOverviewMode = true
            defaultTextEncodingName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            loadsImagesAutomatically = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            // With mixed content never allowed, a secure page's insecure subresources are blocked.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar hides only at exactly 100. Any later progress below that, say 40 on the
                // next page, shows it again.
                binding.progressBar.progress = newProgress
                binding.progressBar.visibility =
                    if (100 == newProgress) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                // The caller's title wins unless it is null or blank. For a pageTitle of only
                // spaces the page's own title is shown, and if that is also null the text becomes
                // empty.
                binding.titleText.text = if (pageTitle.isNullOrBlank()) {  title.orEmpty() } else pageTitle
                super.onReceivedTitle(view, title)
            }
        }

        binding.webView.webViewClient = object : WebViewClient() {
            // Returning false lets the WebView load the page itself; other links go to an external handler.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                // A null request gives the text "null" here rather than an empty string, because
                // Kotlin's toString on a null receiver returns that.
                val url = request?.url.toString()
                // Starts as true, so the WebView loads nothing itself. Empty URLs and URLs
                // containing the first decoded text are dropped without any action.
                var isSpecial = true
                if (url.isNotEmpty()) {
                    if (!url.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) {
                        if (url.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                            || url.startsWith(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                false
                            )
                        ) {
                            isSpecial = false
                        } else {
                            // runCatching swallows any failure of startActivity, such as no app
                            // handling the intent. The method still returns true, so the WebView
                            // does not load that URL either.
                            runCatching {
                                startActivity(
                                    Intent(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        Uri.parse(url)
                                    )
                                )
                            }
                        }
                    }
                }
                return isSpecial
            }
        }

        // If there is no intent or no URL extra, the fixed fallback after ?: is loaded instead.
        var targetUrl = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.webView.loadUrl(targetUrl)
    }

    // Back navigation depends on the page type passed in the launching intent.
    override fun onBackPressed() {

        // when compares pageType with each decoded key in order and runs only the first match. A
        // null or unmatched pageType falls to else and goes to the main activity.
        when (pageType) {

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                // Steps back through the WebView's history first, and leaves for the main activity
                // only when there is none.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    ActivityNavigator.goToMainActivity(this)
                }
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                // Opens NewsActivity and finishes this screen, so Back from the news screen does
                // not return here.
                startActivity(Intent(requireHost(), NewsActivity::class.java))
                finish()
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                // Hands Back to the base class's handling.
                super.onBackPressed()
            }
            else -> {
                ActivityNavigator.goToMainActivity(this)
            }
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before the base class's own teardown, so its page and resources
        // do not outlive this screen.
        binding.webView.destroy()
        super.onDestroy()
    }
}

// WebPageBinding's views under the names this screen gives them.
private val WebViewBinding.contentLayout get() = container
private val WebViewBinding.closeIcon get() = goBack
private val WebViewBinding.progressBar get() = progress
private val WebViewBinding.titleText get() = title
private val WebViewBinding.webView get() = web
