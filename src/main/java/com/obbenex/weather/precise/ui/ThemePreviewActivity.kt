/*
 * Shows one theme's images in a gallery-style banner and lets the user commit that theme by
 * tapping the icon or the title. The theme and the preview flag both come lazily from the
 * launching intent, with THEME1 and false when absent. Committing stores the theme's ordinal in
 * WeatherPrefs.weekCount, also updates two other preferences outside preview mode, and finishes
 * any open ThemeListActivity. It then goes to the main screen or the guide flow.
 */
package com.obbenex.weather.precise.ui

import app.analytics.AnalyticsLogger
import app.analytics.GuideRouter
import app.base.BaseBindingActivity
import app.binding.BannerCardBinding
import app.nav.ActivityNavigator
import nav.applyImmersiveLayout
import app.storage.WeatherPrefs
import com.blankj.utilcode.util.ActivityUtils
import app.ui.actions.BannerGlideAdapter
import com.obbenex.weather.precise.entity.ThemeType
import com.youth.banner.indicator.CircleIndicator
import strings.StringDecoder

class ThemePreviewActivity : BaseBindingActivity<BannerCardBinding>() {

    override val binding: BannerCardBinding by lazy {
        BannerCardBinding.inflate(layoutInflater)
    }

    /**
     * A missing intent or extra falls back to THEME1, so the banner always gets a theme list to
     * show.
     */
    private val theme: ThemeType by lazy {
        intent?.getParcelableExtra<ThemeType>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: ThemeType.THEME1
    }

    /**
     * A missing intent or extra gives false, which selects the guide flow and the extra analytics
     * event.
     */
    private val previewMode by lazy {
        intent?.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false
    }

    override fun getViewBinding(): BannerCardBinding {
        return binding
    }
    override fun initViews() {
        // Both views commit the shown theme through the same method.
        binding.imageView.setOnClickListener { openAppRating() }
        binding.titleText.setOnClickListener { openAppRating() }
    }

    override fun initData() {
        applyImmersiveLayout(binding.contentLayout)
        // The lifecycle observer ties the banner to this activity's lifecycle, and a
        // CircleIndicator marks the current page.
        binding.banner.setAdapter(BannerGlideAdapter(theme.themeList)).addBannerLifecycleObserver(this)
            .setBannerGalleryEffect(50, 10)
            .setIndicator(CircleIndicator(this))
        if (!isPreviewMode()) {
            AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    fun isPreviewMode(): Boolean = previewMode

    /**
     * Calling an instance runs openAppRating on the bound activity through the delegated function
     * reference.
     */
    class RateButtonAction(private val activity: ThemePreviewActivity)
        : () -> Unit by activity::openAppRating

    // Closes the theme list, then opens the main screen in preview mode or the guide flow otherwise.
    fun openAppRating() {
        // The previewed theme is the one kept; in onboarding, the theme step is then done (as the list's apply does).
        if (!isPreviewMode()) {
            // Runs only outside preview mode: debugMode is set and refreshCount grows by one, so a
            // stored 2 becomes 3.
            WeatherPrefs.debugMode = true
            WeatherPrefs.refreshCount = WeatherPrefs.refreshCount + 1
        }
        // Stored before navigating, so the next screen can read the new choice.
        WeatherPrefs.weekCount = theme.ordinal
        // Finishes the list by class before leaving, so backing out of the next screen does not
        // return to the list.
        ActivityUtils.finishActivity(ThemeListActivity::class.java)
        if (isPreviewMode()) {
            ActivityNavigator.goToMainActivity(this)
        } else {
            GuideRouter.startFlow(requireHost())
        }
    }

    companion object {
        const val startIndex = 0
    }
}

/** The preview screen's views under the names it uses. */
private val BannerCardBinding.imageView get() = icon
private val BannerCardBinding.titleText get() = title
private val BannerCardBinding.contentLayout get() = card
