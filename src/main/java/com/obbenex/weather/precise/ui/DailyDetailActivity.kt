/*
 * Shows a scrolling list of daily forecasts for one saved location, chosen from
 * WeatherSettings.locations by an int from the launching intent. The base activity takes the
 * layout from getViewBinding, then initViews wires navigation and initData fills the screen.
 * initData picks the header background from the first day's sky condition and gives the whole
 * daily list to DailyForecastAdapter.
 */
package com.obbenex.weather.precise.ui

import app.base.BaseBindingActivity
import com.obbenex.weather.precise.R
import app.nav.ActivityNavigator
import app.nav.ViewUtils
import app.nav.WeatherSettings
import common.findWeatherSource
import app.nav.getStringSafe
import app.binding.RecyclerScreenBinding
import strings.StringDecoder
import app.ui.listeners.DailyForecastAdapter
import storage.setBackground

class DailyDetailActivity : BaseBindingActivity<RecyclerScreenBinding>() {

    override val binding by lazy {
        RecyclerScreenBinding.inflate(layoutInflater)
    }

    /**
     * Read once, on first use. A missing intent or a missing extra both give 0, so the first saved
     * location is shown by default. Despite its name, it indexes WeatherSettings.locations.
     */
    private val dayIndex by lazy {
        intent?.getIntExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), NO_INDEX
        )
            ?: 0
    }


    override fun getViewBinding(): RecyclerScreenBinding = binding

    override fun initViews() {
        binding.backIcon.setOnClickListener ({
            ActivityNavigator.goToMainActivity(this)
        })
    }

    /**
     * Does not call super, so back never simply finishes this screen; like the back icon, it goes
     * to the main activity.
     */
    override fun onBackPressed() {
        ActivityNavigator.goToMainActivity(this)
    }

    override fun initData() {
        ViewUtils.applyImmersiveLayout(this, binding.contentLayout, false, 6)
        binding.titleText.text = getStringSafe(R.string.title_15_days)

        // An index past the end stops here, after the title is set but before the background and
        // adapter.
        val locationConf = WeatherSettings.locations.getOrNull(dayIndex) ?: return
        val daily = locationConf.daily
        val dailyDetailList = daily?.dailyDetailList ?: ArrayList()
        // With no days, the empty condition still goes through findWeatherSource to pick a
        // background.
        val skycon = dailyDetailList.firstOrNull()?.skycon ?: ""
        val weatherSource = skycon.findWeatherSource()
        binding.headerLayout.setBackground(this, WeatherSettings.homeBackground(weatherSource))
        val adapter = DailyForecastAdapter(requireHost(), locationConf.location.commonName, dailyDetailList)
        binding.recyclerView.adapter = adapter
    }

    companion object {
        private const val NO_INDEX = 0
    }
}

// The binding's views under the names this screen gives them: the header bar, and the screen behind it.
private val RecyclerScreenBinding.backIcon get() = back
private val RecyclerScreenBinding.titleText get() = title
private val RecyclerScreenBinding.contentLayout get() = header
private val RecyclerScreenBinding.headerLayout get() = container
