/*
 * Routes an onboarding flow over a remote-configured list of steps. nextPage starts at the index
 * stored in WeatherPrefs.refreshCount, skips closed or already-handled steps, opens the activity
 * for the first remaining step and finishes the caller. When no step is left, it goes to the main
 * screen if a saved location has coordinates, or to SelectWayActivity otherwise. The other entry
 * points forward to nextPage or read per-step flags from the same list.
 */
package app.analytics

import android.app.Activity
import android.content.Intent
import app.nav.App
import app.storage.WeatherPrefs
import strings.StringDecoder
import com.obbenex.weather.precise.entity.ActConfItem
import com.obbenex.weather.precise.ui.GuideActivity
import com.obbenex.weather.precise.ui.LangActivity
import com.obbenex.weather.precise.ui.SelectWayActivity
import com.obbenex.weather.precise.ui.ThemeListActivity
import com.obbenex.weather.precise.ui.UnitActivity
import com.obbenex.weather.precise.ui.UpdateFreActivity

object GuideRouter {
        var maxItems = 10
        /**
         * Steps in display order; actConfItems reads and writes this same field.
         */
        var list: List<ActConfItem> = listOf()

        /**
         * Tells whether a step counts as handled. Each known type maps to one WeatherPrefs flag
         * and the first matching branch wins. A type that matches none returns true, so unknown
         * steps are treated as done.
         */
        fun isShow(type: String): Boolean = when (type) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherPrefs.isPremium
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherPrefs.firstRunFlag
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherPrefs.enabledFlag
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherPrefs.debugMode
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> WeatherPrefs.isSubscribed
            else -> true
        }

        fun nextPage(act: Activity, isRefresh: Boolean): Boolean {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            var count = WeatherPrefs.refreshCount
            // Refresh calls stop at five: with refreshCount at 5 or more they return false without
            // navigating, while non-refresh calls ignore this limit. The index is only read here,
            // never written back.
            if (isRefresh && count >= 5) return false
            var cur = list.getOrNull(count)
            // Skip closed or already handled steps
            while ((cur == null || !cur.open || isShow(cur.type)) && count < list.lastIndex) {
                // With three steps, where index 0 is closed and index 1 is open and not yet
                // handled, count moves 0→1 and stops. The loop also halts at lastIndex, so the
                // last step is kept even when closed and is then filtered only by isShow below.
                cur = list.getOrNull(++count)
            }
            var realCur: String? = cur?.type ?: ""
            // A step that isShow reports as handled becomes null here, which sends control to the
            // end-of-flow branch.
            realCur = if (!isShow(realCur ?: "")) realCur else null

            if (realCur == null) {
                val location = App.WeatherSettings.locations.firstOrNull()
                // Only the first saved location is checked, and both lat and lon must be non-blank
                // for the main screen to be chosen.
                val needCompare = location != null && !location.location.lon.isNullOrBlank() && !location.location.lat.isNullOrBlank()
                if (needCompare) {
                    App.Navigator.goToMainActivity(act)
                    return true
                }
                with(act) {
                    startActivity(Intent(this, SelectWayActivity::class.java))
                    finish()
                }
                return true
            }
            // Each matching type opens its activity and finishes the caller; a type that matches
            // no branch falls through to return false without navigating.
            when (realCur) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    with(act) {
                        startActivity(Intent(this, LangActivity::class.java))
                        finish()
                    }
                    return true
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    with(act) {
                        startActivity(Intent(this, UnitActivity::class.java))
                        finish()
                    }
                    return true
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    with(act) {
                        startActivity(Intent(this, GuideActivity::class.java))
                        finish()
                    }
                    return true
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    with(act) {
                        startActivity(Intent(this, ThemeListActivity::class.java))
                        finish()
                    }
                    return true
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    with(act) {
                        startActivity(Intent(this, UpdateFreActivity::class.java))
                        finish()
                    }
                    return true
                }
            }
            return false
        }

        /**
         * JvmStatic lets Java call this as a static method; like startFlow, it is nextPage with
         * isRefresh set to false.
         */
        @JvmStatic
        fun firstPage(act: Activity): Boolean {
            return nextPage(act, false)
        }

        fun isShowExtraAd(type: String): Boolean {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val cur = list.find { type == it.type }
            // Only the first step with this type counts. The method returns false when there is no
            // such step, and otherwise needs both showInt and isFiltered() to be true.
            return (cur?.showInt ?: false) && App.WeatherSettings.isFiltered()
        }

        fun isShowExtra(type: String): Boolean {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val cur = list.find { type == it.type }
            return (cur?.showExtra ?: false) && App.WeatherSettings.isFiltered()
        }

        /** The remote-config step list under the name the config loader writes. */
        var actConfItems: List<ActConfItem>
            get() = list
            set(value) { list = value }

        fun openNextPage(act: Activity, isRefresh: Boolean): Boolean = nextPage(act, isRefresh)

        /** Goes on to the next onboarding step (or home / location choice when none is left). */
        @JvmStatic
        fun startFlow(act: Activity): Boolean = nextPage(act, false)

        /** Whether the step's "continue" shows an interstitial first. */
        fun isShowInterstitial(type: String): Boolean = isShowExtra(type)
}

/** Unit step done (the user chose °C/°F). */
private val WeatherPrefs.firstRunFlag: Boolean get() = isUnitSelected()
