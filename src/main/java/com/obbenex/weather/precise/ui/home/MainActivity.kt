/*
 * Runs the home screen: a side drawer, and a top bar whose pager shows one weather page for each
 * saved location and then a page for adding a location. initViews wires the click handlers. It
 * observes the view model for the background, the drawer state and the city name. Each new shared
 * page index rebuilds the pager before moving to that page. initData turns on edge-to-edge
 * drawing, picks a random background, logs analytics, builds the pager and waits for a banner ad.
 * The nested handler turns a rating into a review prompt.
 */
package com.obbenex.weather.precise.ui.home

import app.ui.actions.ActionClickListener
import app.ui.actions.ItemClickListener
import app.ui.actions.MultiClickListener
import app.ui.actions.ViewClickHandler
import ads.loader.AdConfigLoader
import app.analytics.AnalyticsLogger
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import app.base.BaseBindingActivity
import app.base.FragmentListAdapter
import com.applovin.impl.a.a.OpenDrawerClickListener
import com.applovin.impl.mediation.debugger.ui.a.HostActionClickListener
import com.applovin.impl.mediation.debugger.ui.a.NavigationClickListener
import com.applovin.impl.mediation.debugger.ui.testmode.SavedLocationsClickListener
import com.obbenex.weather.precise.R
import com.obbenex.weather.precise.entity.AdPos
import strings.StringDecoder
import app.binding.DrawerHomeBinding
import app.binding.GalleryPageBinding
import app.ui.listeners.ActivityClickListener
import app.ui.listeners.ActivityClickListener2
import app.ui.listeners.MainMenuClickListener
import listeners.PanelClickListener
import app.ui.listeners.SettingsClickListener
import app.ui.listeners.ActionClickListener as NavClickListener
import app.nav.WeatherSettings
import app.nav.isLocaleCountryMatched as isUsLocale
import review.ReviewLauncher
import app.search.vm.HomeViewModel
import util.ScreenUtils
import app.weather.home.ShowBannerLambda
import app.weather.home.AddLocationFragment
import app.weather.home.MainPageChangeListener
import app.weather.home.WeatherFragment
import kotlin.random.Random

class MainActivity : BaseBindingActivity<DrawerHomeBinding>() {

    companion object {
        /**
         * The pager moves to this position when setting the requested page throws.
         */
        const val INITIAL_PAGE = 0
    }

    /**
     * This activity-scoped view model supplies the background, drawer state and city caption
     * observed in initViews.
     */
    val viewModel: HomeViewModel by viewModels()
    /**
     * Becomes true each time setupPager runs, including its first call from initData.
     */
    var pagerReady = false

    /**
     * The layout is inflated on first access, so every view reached through binding belongs to the
     * same layout tree.
     */
    override val binding by lazy {
        DrawerHomeBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.includedBinding.image5.setOnClickListener(ActionClickListener(this, 1))
        binding.includedBinding.image4.setOnClickListener(OpenDrawerClickListener(this, 3))
        binding.includedBinding.image3.setOnClickListener(ActivityClickListener(this, 3))
        binding.includedBinding.captionText.setOnClickListener(SavedLocationsClickListener(this, 4))
        // Each emitted drawable resource id replaces the inner layout's background.
        viewModel.weatherBackground.observe(this) { resId ->
            binding.includedBinding.innerLayout.setBackgroundResource(resId)
        }
        // The view model holds the open state, and the drawer follows it from the start edge.
        viewModel.drawerOpen.observe(this) { open ->
            if (open) binding.sideDrawer.openDrawer(GravityCompat.START)
            else binding.sideDrawer.closeDrawer(GravityCompat.START)
        }
        viewModel.cityName.observe(this) { city ->
            if (city.isNullOrEmpty()) {
                binding.includedBinding.captionText.visibility = View.GONE
            } else {
                binding.includedBinding.captionText.text = city
                binding.includedBinding.captionText.visibility = View.VISIBLE
            }
        }
        binding.includedBinding.image1.setOnClickListener(SettingsClickListener(this, 2))
        binding.fourthLayout.setOnClickListener(ActivityClickListener2(this, 2))
        binding.thirdLayout.setOnClickListener(NavClickListener(this, 3))
        binding.secondLayout.setOnClickListener(MultiClickListener(this, 1))
        binding.sixthLayout.setOnClickListener(ViewClickHandler(this, 2))
        binding.eighthLayout.setOnClickListener(ItemClickListener(this, 1))
        binding.firstLayout.setOnClickListener(NavigationClickListener(this, 2))
        binding.seventhLayout.setOnClickListener(HostActionClickListener(this, 2))
        binding.fifthLayout.setOnClickListener(MainMenuClickListener(this, 2))
        binding.includedBinding.image2.setOnClickListener(PanelClickListener(this, 1))
        // Each new index rebuilds the whole pager from the current saved locations before moving
        // to it. For example, with two locations there are three pages, and target 2 lands on the
        // add-location page.
        sharedViewModel().pageIndex.observe(this) { target ->
            setupPager()
            pagerReady = true
            // If assigning the requested page throws, the pager falls back to INITIAL_PAGE.
            runCatching { binding.includedBinding.viewPager.currentItem = target }
                .onFailure { binding.includedBinding.viewPager.currentItem = INITIAL_PAGE }
        }
    }

    fun setupPager() {
        pagerReady = true
        // runCatching catches exceptions thrown while building the pages and does not rethrow
        // them, so callers carry on.
        runCatching {
            val fragments = arrayListOf<Fragment>()
            // Each saved location gets one WeatherFragment, which is passed its list position. The
            // add-location page always comes last.
            WeatherSettings.locations.forEachIndexed { index, _ -> fragments.add(WeatherFragment(index)) }
            fragments.add(AddLocationFragment())
            val adapter = FragmentListAdapter(supportFragmentManager, lifecycle, fragments)
            binding.includedBinding.viewPager.adapter = adapter
            // The limit equals the page count, so every page stays created. With three locations,
            // four pages are kept alive.
            binding.includedBinding.viewPager.offscreenPageLimit = fragments.size
            binding.includedBinding.indicator.setViewPager(binding.includedBinding.viewPager)
            // The indicator's observer makes its dots follow later changes to the adapter's item
            // count.
            adapter.registerAdapterDataObserver(
                binding.includedBinding.indicator.adapterDataObserver
            )
        }
    }

    override fun initData() {
        // Lets content draw behind the system bars. The transparent status bar and the
        // bottom-inset padding below complete this layout.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        binding.includedBinding.viewPager.registerOnPageChangeCallback(MainPageChangeListener(this))
        // image2 is shown only when isUsLocale() returns true.
        binding.includedBinding.image2.visibility = if (isUsLocale()) View.VISIBLE else View.GONE

        // nextInt(0, 2) excludes its upper bound, so the index is 0 or 1.
        WeatherSettings.homeBgIndex = Random.nextInt(0, 2)
        val id = WeatherSettings.homeBgIds.value
        // When the id list has no entry at that index, home_forecast_bg_1 is used instead.
        binding.includedBinding.image1.setImageResource(id.getOrNull(WeatherSettings.homeBgIndex) ?: R.mipmap.home_forecast_bg_1)

        // The logged value is one-based: index 0 is reported as 1 and index 1 as 2.
        AnalyticsLogger.logEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            hashMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to WeatherSettings.homeBgIndex + 1)
        )
        // The first build happens here. Later rebuilds come from the pageIndex observer.
        setupPager()

        // Showing the banner waits until the ad at bannerPos is ready, and is then handed to
        // ShowBannerLambda with this activity.
        AdConfigLoader.bannerPos.waitForAd(hostActivity(), ShowBannerLambda(this))
        // Padding the root by the bottom inset keeps the top bar content clear of the bottom
        // system bar once edge-to-edge drawing is on.
        binding.includedBinding.root.setPadding(0, 0, 0, ScreenUtils.bottomInset())

        AnalyticsLogger.logEventWithParam(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            AdPos.BANNER.content
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }

    // Receives a rating value; opens the review flow for high ratings or when the settings flag is not set.
    class RatingPromptHandler(private val activity: MainActivity) : (Float) -> Unit {
        override fun invoke(rating: Float) {
            // A rating of 4.5 or 5.0 always launches the review flow. A rating of 3.0 launches it
            // only when hasRatingFlag() returns false.
            if (rating >= 4.5f || !WeatherSettings.hasRatingFlag()) {
                ReviewLauncher.launch(activity.hostActivity())
            }
        }
    }
}

// The included top bar and pager, under the names this screen uses.
private val GalleryPageBinding.captionText get() = titleText

private val GalleryPageBinding.innerLayout get() = container

private val GalleryPageBinding.viewPager get() = gallery

private val GalleryPageBinding.indicator get() = pageIndicator
