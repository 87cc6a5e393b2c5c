/*
 * Runs a three-page intro pager with a linked page indicator, shows ads and logs analytics events
 * while the intro is open. initData applies the immersive layout and builds the pages inside
 * runCatching, so an exception during page setup is swallowed and ad display and event logging
 * still run. The manage-position ad is shown from cache, then the main-top position waits for an
 * ad and hands a GuideLaunchAction to run afterwards. Tapping the title runs FinishIntroAction,
 * which updates WeatherPrefs and starts the next flow. Back presses are ignored, and any assigned
 * adLoader is released on destroy.
 */
package com.obbenex.weather.precise.ui

import app.analytics.AnalyticsLogger
import app.analytics.GuideRouter
import app.base.BaseBindingActivity
import app.base.FragmentListAdapter
import app.binding.ViewPagerIndicatorBinding
import app.nav.ViewUtils
import strings.StringDecoder
import app.ui.actions.GuideLaunchAction
import app.ui.actions.GuidePageChangeCallback
import app.weather.home.WeatherIconItem
import ads.loader.AdConfigLoader
import ads.loader.BaseAdLoader
import app.storage.WeatherPrefs

class GuideActivity : BaseBindingActivity<ViewPagerIndicatorBinding>() {

    companion object {
        const val FIRST_PAGE = 0
    }

    /**
     * The binding is inflated only on the first read of binding, and every later read returns that
     * same instance.
     */
    private val bindingLazy = lazy {
        ViewPagerIndicatorBinding.inflate(layoutInflater)
    }

    override val binding: ViewPagerIndicatorBinding get() = bindingLazy.value

    /** 广告加载器，在 onDestroy 中释放；可为 null。 */
    var adLoader: BaseAdLoader? = null

    /** 当前引导页位置。 */
    var currentPage = 0

    override fun initData() {
        ViewUtils.applyImmersiveLayout(this)
        runCatching {
            setupPages()
        }
        // 展示管理页广告
        val adConfig = AdConfigLoader
        // The cached manage-position ad is requested before the main-top wait is registered.
        adConfig.managePos.showCachedAdThen(requireHost())
        // 展示主界面广告并传入回调
        adConfig.maintopPos.waitForAd(requireHost(), GuideLaunchAction(this))
        logEvents()
    }

    private fun logEvents() {
        AnalyticsLogger.logEventWithParam(
            eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            paramKey = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            paramValue = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        AnalyticsLogger.logSimpleEvent(
            eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // When no loader was assigned, the safe call skips the release.
        adLoader?.release()
    }

    override fun initViews() {
        // Each tap builds a new FinishIntroAction and runs it at once.
        binding.titleText.setOnClickListener { FinishIntroAction(this).invoke() }
    }

    /** 配置引导页的适配器与指示器联动逻辑。 */
    private fun setupPages() {
        // 构建前三页引导内容
        val fragments = listOf(WeatherIconItem(0), WeatherIconItem(1), WeatherIconItem(2))
        val adapter = FragmentListAdapter(supportFragmentManager, lifecycle, fragments)
        binding.viewPager.adapter = adapter
        // With the limit equal to the page count (3), every page stays within range of any other,
        // so all three are kept created while swiping.
        binding.viewPager.offscreenPageLimit = fragments.size  // 设置离屏页数量
        binding.viewPager.registerOnPageChangeCallback(GuidePageChangeCallback(this))  // 监听页面滚动
        binding.pageIndicator.setViewPager(binding.viewPager)  // 绑定指示器
        // The indicator also observes adapter data changes, in addition to following the pager.
        adapter.registerAdapterDataObserver(binding.pageIndicator.adapterDataObserver)
    }


    /**
     * super is not called, so a back press neither finishes nor leaves this screen.
     */
    override fun onBackPressed() {
        // Disable back navigation and keep user in current screen
        return
    }

    class FinishIntroAction(private val activity: GuideActivity) : () -> Unit {

        override fun invoke() {
            // The intro step is done.
            WeatherPrefs.enabledFlag = true
            // Each tap adds one to the stored count, so a stored 2 becomes 3.
            WeatherPrefs.refreshCount = WeatherPrefs.refreshCount + 1
            GuideRouter.startFlow(activity.requireHost())
        }
    }
}
