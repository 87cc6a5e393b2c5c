/*
 * Counts started activities across the whole app and, when that count falls to zero, launches a
 * coroutine that waits three seconds, finishes the splash and ad activities and sets a flag. The
 * next onActivityStarted cancels any pending job, so a return within three seconds changes
 * nothing. A later return clears the flag and reopens the splash if the screen is on. All state
 * sits in the companion object, so every instance of the callbacks shares one counter, flag and
 * job.
 */
package app.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.PowerManager
import app.nav.App
import strings.StringDecoder
import com.blankj.utilcode.util.ActivityUtils
import com.obbenex.weather.precise.ui.StartActivity
import com.google.android.gms.ads.AdActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppLifeHelper {

    class CustomAppLifeCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            // This pairs with the increment in onActivityStarted; the <= 0 test also takes the
            // background path if the count has gone below zero.
            startedActivities--
            if (startedActivities <= 0) {
                // After 3 s in the background, close the splash and ad screens and show the splash on the next start
                stopJob = App.CoroutineScopes.ioScope.launch {
                    // This check runs before the delay, so a stop while isSelectWayShown is true
                    // schedules nothing at all.
                    if (App.WeatherSettings.isSelectWayShown) return@launch
                    delay(3000L)
                    launchOnResume = true
                    ActivityUtils.finishActivity(StartActivity::class.java)
                    ActivityUtils.finishActivity(AdActivity::class.java)
                }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
            // Cancelling first means a stop followed by a start within 3 s (count 1→0→1) leaves
            // the splash and ad screens open.
            stopJob?.cancel()
            startedActivities++
            if (launchOnResume) {
                // The flag is cleared before the screen check, so a start while the device is not
                // interactive drops the pending splash instead of keeping it for later.
                launchOnResume = false
                val powerManager =
                    App.WeatherSettings.app.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as PowerManager
                if (!powerManager.isInteractive) return
                ActivityUtils.startActivity(StartActivity::class.java)
            }
        }

        override fun onActivityResumed(activity: Activity) {
        }
    }

    companion object {
        var startedActivities = 0
        var launchOnResume = false
        var stopJob: Job? = null
    }
}
