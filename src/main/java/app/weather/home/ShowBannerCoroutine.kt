/*
 * Suspends until the activity is active and resumed, then shows one cached banner ad in the
 * included frame layout and logs it with the BANNER position's content.
 */
package app.weather.home

import ads.loader.AdConfigLoader
import app.analytics.AnalyticsLogger
import strings.StringDecoder
import com.obbenex.weather.precise.entity.AdPos
import com.obbenex.weather.precise.ui.home.MainActivity
import kotlinx.coroutines.delay

internal suspend fun showBannerCoroutine(activity: MainActivity) {
  // Poll until the activity can host the banner.
  while (!activity.isActiveAndResumed()) {
    // Checks every 300 ms with no limit, so the loop ends only when the activity resumes or the
    // coroutine is cancelled.
    delay(300)
  }
  try {
    val pos = AdConfigLoader.bannerPos
    if (pos.hasCachedAd()) {
      val loader = pos.pollCachedAd()
      // A null result is skipped, so nothing is shown or logged.
      if (loader != null) {
        loader.showAd(
          activity.requireHost(),
          activity.binding.includedBinding.frameLayout,
        )
        AnalyticsLogger.logEventWithParam(
          eventTag = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
          pairKey = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
          pairVal = AdPos.BANNER.content,
        )
      }
    }
  } catch (t: Throwable) {
    // Failures while showing the banner are ignored.
  }
}
