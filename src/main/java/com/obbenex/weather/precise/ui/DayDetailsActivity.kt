/*
 * Shows a two-tab pager for one saved location, today and the next day, each tab titled with a
 * label and the date's month-day part. initData finds today's position in the daily data and takes
 * tomorrow as the next position. It then builds the titles and the DailyForecastItem pairs in the
 * same order and gives both to TitledFragmentPagerAdapter. The header background comes from
 * today's sky condition.
 */
package com.obbenex.weather.precise.ui

import app.ui.actions.DailyForecastItem
import app.base.BaseBindingActivity
import app.base.TitledFragmentPagerAdapter
import com.obbenex.weather.precise.R
import app.nav.ActivityNavigator
import app.nav.ViewUtils
import app.nav.WeatherSettings
import common.findWeatherSource
import app.nav.getStringSafe
import app.binding.TabbedPagerBinding
import strings.StringDecoder
import storage.setBackground

class DayDetailsActivity : BaseBindingActivity<TabbedPagerBinding>() {

    override val binding by lazy {
        TabbedPagerBinding.inflate(layoutInflater)
    }

    /**
     * Defaults to 0 when the intent or extra is missing; it selects an entry of
     * WeatherSettings.locations, not a day.
     */
    private val dayIndex by lazy {
        intent?.getIntExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), NO_INDEX
        ) ?: 0
    }

    override fun getViewBinding(): TabbedPagerBinding = binding

    override fun initViews() {
        binding.logoImage.setOnClickListener({
            ActivityNavigator.goToMainActivity(this)
        })
    }

    override fun onBackPressed() {
        ActivityNavigator.goToMainActivity(this)
    }

    override fun initData() {
        ViewUtils.applyImmersiveLayout(this, binding.topLayout, false, 6)

        val locationConf = WeatherSettings.locations.getOrNull(dayIndex) ?: return
        val daily = locationConf.daily

        // With no daily data, today falls back to position 0.
        val todayIndex = daily?.findCurIndex() ?: 0
        // Not checked against the data's length; the getOrNull calls below turn a missing next day
        // into null.
        val tomorrowIndex = todayIndex + 1

        // Tab titles show the month-day part of each date
        val todayDate = daily?.temperature?.getOrNull(todayIndex)?.date
            ?.substring(5, 10)
            ?.replace(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        // substring(5, 10) keeps characters 5 to 9 and throws if the date string is shorter than
        // 10 characters.
        val tomorrowDate = daily?.temperature?.getOrNull(tomorrowIndex)?.date
            ?.substring(5, 10)
            ?.replace(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )

        val weatherCondition = daily?.skycon?.getOrNull(todayIndex)?.value ?: ""
        val weatherType = weatherCondition.findWeatherSource()
        binding.bottomLayout.setBackground(this, WeatherSettings.homeBackground(weatherType))
        binding.titleText.text = locationConf.location.commonName

        // String concatenation writes a null date as the text null.
        val titles = listOf(
            getStringSafe(R.string.label_today) + "\n" + todayDate,
            getStringSafe(R.string.tomorrow) + "\n" + tomorrowDate
        )
        val dailyDetailsList = listOf(DailyForecastItem(dayIndex, todayIndex), DailyForecastItem(dayIndex, tomorrowIndex))
        // The limit equals the page count (2), so both fragments stay alive when switching tabs.
        binding.viewPager.offscreenPageLimit = dailyDetailsList.size
        binding.viewPager.adapter = TitledFragmentPagerAdapter(supportFragmentManager, titles, dailyDetailsList)
        // Tabs are created from the pager's adapter, so the adapter must be set first.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    companion object {
        const val NO_INDEX = 0
    }
}

// The binding's views under the names this screen gives them.
private val TabbedPagerBinding.logoImage get() = icon
private val TabbedPagerBinding.titleText get() = title
private val TabbedPagerBinding.topLayout get() = card1
private val TabbedPagerBinding.bottomLayout get() = card2
