/*
 * Lists every theme as a checkable item, keeps the tapped theme's ordinal in selectedIndex, and
 * opens ThemePreviewActivity for a theme with this screen's preview flag passed on. The preview
 * flag is read once from the launching intent. It picks the title text, decides whether an extra
 * analytics event is logged, and decides where openAppRating leads. initData builds the list and
 * adapter, primes two ad positions and logs analytics, while initViews wires the title tap.
 */
package com.obbenex.weather.precise.ui

import ads.loader.AdConfigLoader
import ads.loader.BaseAdLoader
import app.analytics.AnalyticsLogger
import app.analytics.GuideRouter
import app.base.BaseBindingActivity
import databinding.ThemeListBinding
import app.nav.ActivityNavigator
import nav.applyImmersiveLayout
import app.nav.getStringSafe
import app.storage.WeatherPrefs
import app.ui.actions.ThemeListLauncher
import app.ui.listeners.ActivityClickListener
import app.ui.listeners.ThemeAdapter
import android.content.Intent
import android.os.Parcelable
import com.obbenex.weather.precise.entity.ThemeType
import strings.StringDecoder

class ThemeListActivity : BaseBindingActivity<ThemeListBinding>() {

    override val binding: ThemeListBinding by lazy {
        ThemeListBinding.inflate(layoutInflater)
    }

    /**
     * Read lazily on first use. A missing intent or extra gives false, which selects the guide
     * flow in openAppRating and enables the extra event in initData.
     */
    private val previewMode by lazy {
        intent?.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false
    }

    override fun getViewBinding(): ThemeListBinding {
        return binding
    }

    /**
     * Starts from the stored WeatherPrefs.weekCount and is replaced by a theme's ordinal each time
     * the adapter's first callback fires.
     */
    @JvmField var selectedIndex = WeatherPrefs.weekCount

    override fun initData() {
        applyImmersiveLayout(binding.headerBar)
        val list = ThemeType.values().toList()
        // Only the first and last entries get a checked state here. A stored 0 checks the first, 1
        // checks the last, and any other value leaves both unchecked.
        list.firstOrNull()?.isChecked = selectedIndex == 0
        list.lastOrNull()?.isChecked = selectedIndex == 1
        // The first callback records the selection. The second opens the preview for the tapped
        // theme, passing the preview flag and the theme as a Parcelable.
        themeAdapter = ThemeAdapter(this, list, { themeType ->
            selectedIndex = themeType.ordinal
        }, { themeType ->
            val intent = Intent(requireHost(), ThemePreviewActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isPreviewMode())
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), themeType as Parcelable)
            startActivity(intent)
        })
        // With no item animator, changes to the checked state redraw rows without change
        // animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = themeAdapter
        binding.titleText.text = getStringSafe(if (isPreviewMode()) 2131952136 else 2131952038)
        // managePos is only asked to cache an ad, while mainmidPos waits for an ad using a
        // ThemeListLauncher built on this activity.
        AdConfigLoader.managePos.cacheAd(requireHost())
        AdConfigLoader.mainmidPos.waitForAd(requireHost(), ThemeListLauncher(this))
        AnalyticsLogger.logEventWithParam(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // This event is logged only outside preview mode.
        if (!isPreviewMode()) {
            AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun initViews() {
        binding.titleText.setOnClickListener(ActivityClickListener(this, 2))
    }

    lateinit var themeAdapter: ThemeAdapter

    var adLoader: BaseAdLoader? = null

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad loader, if one is set, after the base class's own teardown.
        adLoader?.release()
    }

    /**
     * invoke is delegated to the bound reference activity::openAppRating, so calling an instance
     * runs openAppRating on the activity it was built with.
     */
    class RateButtonAction(private val activity: ThemeListActivity)
        : () -> Unit by activity::openAppRating

    fun isPreviewMode(): Boolean = previewMode

    // Leaves the theme screen: main screen in preview mode, otherwise the guide flow.
    fun openAppRating() {
        if (isPreviewMode()) {
            ActivityNavigator.goToMainActivity(this)
        } else {
            GuideRouter.startFlow(requireHost())
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
