package limits

import app.storage.WeatherPrefs
import com.obbenex.weather.precise.entity.AdBean
import com.obbenex.weather.precise.entity.AdLimit
import time.TimeWindow

/**
 * The one ad limiter: ads shown and ads clicked per time window ([TimeWindow]), counted in
 * [WeatherPrefs.adLimit] (shows) and [WeatherPrefs.backupAdLimit] (clicks). The limits come from the ad config
 * (show_limit / click_limit); a limit of 0 counts as reached.
 */
object AdLimiter {
    var showLimit = AdBean().show_limit
    var clickLimit = AdBean().click_limit

    val adCountLimit: Int get() = showLimit
    val backupCountLimit: Int get() = clickLimit

    fun recordShown() {
        WeatherPrefs.adLimit = counted(WeatherPrefs.adLimit)
    }

    fun onAdShown() = recordShown()

    fun recordShow() = recordShown()

    fun onAdClicked() {
        WeatherPrefs.backupAdLimit = counted(WeatherPrefs.backupAdLimit)
    }

    fun recordClick() = onAdClicked()

    /** One more in the current window, or the first of a new window that starts now. */
    private fun counted(limit: AdLimit?): AdLimit =
        if (limit != null && TimeWindow.isCurrent(limit.millis)) AdLimit(limit.millis, limit.count + 1) else AdLimit()

    @JvmStatic
    fun logError(e: Throwable) = logging.logError(e)

    fun report(e: Throwable) = logError(e)

    fun recordException(e: Throwable) = logError(e)
}
