package com.obbenex.weather.precise.ui

import app.ui.actions.UpdateFreLaunchAction
import ads.loader.AdConfigLoader
import ads.loader.BaseAdLoader
import app.analytics.AnalyticsLogger
import app.analytics.GuideRouter
import app.base.BaseBindingActivity
import app.binding.ListContainerBinding
import com.obbenex.weather.precise.entity.UpdateFreType
import strings.StringDecoder
import app.ui.listeners.UpdateFreAdapter
import app.nav.ViewUtils
import app.storage.WeatherPrefs
import app.ui.listeners.ActionClickListener

class UpdateFreActivity : BaseBindingActivity<ListContainerBinding>() {

    override val binding by lazy { ListContainerBinding.inflate(layoutInflater) }

    // Adapter for refresh frequency list
    private lateinit var adapter: UpdateFreAdapter

    // Current selected refresh interval (in minutes)
    @JvmField var updateIntervalMinutes = if (WeatherPrefs.dayCount == 0) 720 else WeatherPrefs.dayCount

    // Subscription for ad associated with this screen
    var adLoader: BaseAdLoader? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initViews() {
        // Continue to the guide flow
        binding.titleText.setOnClickListener(ActionClickListener(this, 1))
    }

    override fun initData() {
        ViewUtils.applyImmersiveLayout(this, binding.toolbar, isDarkBackground = false)

        // Initialize adapter with refresh interval options
        adapter = UpdateFreAdapter(this, UpdateFreType.values().toList()) { selectedInterval ->
            // Update current refresh interval when a recycler item is selected
            updateIntervalMinutes = (selectedInterval.hour * 60).toInt()
        }

        // Configure recycler view
        binding.recyclerView.apply {
            itemAnimator = null          // Disable default animations
            this.adapter = this@UpdateFreActivity.adapter
        }

        AdConfigLoader.managePos.cacheAd(requireHost())

        AdConfigLoader.maintopPos.waitForAd(requireHost(), UpdateFreLaunchAction(this))

        // Analytics events
        AnalyticsLogger.logEventWithParam(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release ad resource when activity is destroyed
        adLoader?.release()
    }

    /**
     * Start the guide flow.
     */
    private fun openAppSettingsAction() {
        GuideRouter.startFlow(requireHost())
    }

    /** After the interstitial: on to the next onboarding step. */
    class OpenAppSettingsAction(private val activity: UpdateFreActivity) : () -> Unit {
        override fun invoke() {
            activity.openAppSettingsAction()
        }
    }
}
