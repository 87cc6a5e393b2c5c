/*
 * Reacts to pager page changes by posting the selected page's city name, or an empty name when the
 * index has no location. When pagerReady is set, the selection is not counted and the flag is
 * cleared. Every fifth counted swipe resets the counter and, if WeatherSettings.isFiltered(),
 * shows managePos's cached ad.
 */
package app.weather.home

import ads.loader.AdCacheHelper
import ads.loader.AdConfigLoader
import androidx.viewpager2.widget.ViewPager2
import app.nav.WeatherSettings
import com.obbenex.weather.precise.ui.home.MainActivity

class MainPageChangeListener(
    val activity: MainActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        activity.viewModel.cityName.postValue(
            WeatherSettings.locations.getOrNull(position)
                ?.location?.commonName.orEmpty()
        )
        if (activity.pagerReady) {
            activity.pagerReady = false
            return
        }
        WeatherSettings.pageSwipes++
        if (WeatherSettings.pageSwipes < 5) return
        // Example: pageSwipes goes from 4 to 5, passes the check above and is reset to 0.
        WeatherSettings.pageSwipes = 0
        if (!WeatherSettings.isFiltered()) return
        AdConfigLoader.managePos.showCachedAdThen(activity.requireHost())
    }
}
