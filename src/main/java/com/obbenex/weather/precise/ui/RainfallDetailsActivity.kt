/*
 * Shows rain details for one saved location, chosen by an index passed in the launching intent.
 * The view binding is built lazily on first access through getViewBinding, which the base class's
 * initViews and initData rely on. initData takes at most the first 12 hourly entries and fills two
 * horizontal lists: one with HourlyRainChanceAdapter, and one with HourlyRainfallAdapter scaled by
 * the largest rain amount. On resume, while adLoader is null, the screen waits for an ad and logs
 * an event; onDestroy releases any loader before the base teardown.
 */
package com.obbenex.weather.precise.ui

import app.ui.actions.NavClickListener
import app.ui.actions.RainfallLifecycleLauncher
import ads.loader.AdConfigLoader
import ads.loader.BaseAdLoader
import app.analytics.AnalyticsLogger
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BaseBindingActivity
import com.obbenex.weather.precise.entity.Hourly
import storage.setBackground
import strings.StringDecoder
import app.ui.listeners.HourlyRainfallAdapter
import app.ui.listeners.HourlyRainChanceAdapter
import app.ui.listeners.UnitSupplier
import units.MaxRainConverter
import app.nav.ViewUtils
import app.nav.WeatherSettings
import app.binding.RecyclerListBinding

class RainfallDetailsActivity : BaseBindingActivity<RecyclerListBinding>() {
    /**
     * Released in onDestroy. While it stays null, every onResume asks AdConfigLoader again for an
     * ad.
     */
    var adLoader: BaseAdLoader? = null

    companion object {
        /**
         * Used as the start index of the hourly sublist and as the second argument to
         * NavClickListener.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun getViewBinding(): RecyclerListBinding {
        return bindingDelegate
    }

    /**
     * Inflates the layout with no parent, then checks each required child in a fixed order.
     * missingId always holds the id being checked, so the failure names the first view that is
     * absent. For example, if the frame is found but the first RecyclerView is not, the exception
     * names that list's id.
     */
    private val bindingDelegate: RecyclerListBinding by lazy {
        val view = layoutInflater.inflate(2131558461, null, false)
        var missingId = 2131361942
        val topLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131361942)
        if (topLayout != null) {
            val rootLayout = view as ConstraintLayout
            missingId = 2131362003
            val image = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362003)
            if (image != null) {
                missingId = 2131362316
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362316) != null) {
                    missingId = 2131362317
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362317) != null) {
                        missingId = 2131362609
                        val frame = ViewBindings.findChildViewById<FrameLayout>(view, 2131362609)
                        if (frame != null) {
                            missingId = 2131362688
                            val firstList = ViewBindings.findChildViewById<RecyclerView>(view, 2131362688)
                            if (firstList != null) {
                                missingId = 2131362689
                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362689) != null) {
                                    missingId = 2131362690
                                    val secondList = ViewBindings.findChildViewById<RecyclerView>(view, 2131362690)
                                    if (secondList != null) {
                                        missingId = 2131362691
                                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131362691) != null) {
                                            missingId = com.appsflyer.R.id.title
                                            if (ViewBindings.findChildViewById<AppCompatTextView>(
                                                    view,
                                                    com.appsflyer.R.id.title
                                                ) != null
                                            ) {
                                                // Some checked views are only verified to exist and
                                                // are not passed. rootLayout fills two constructor
                                                // slots.
                                                return@lazy RecyclerListBinding(
                                                    rootLayout, topLayout, rootLayout,
                                                    image, frame, firstList, secondList
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check failed. getResourceName turns missingId into its resource
        // name, which is appended to the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Read once from the intent and defaults to 0 when the extra or the intent is missing. It is
     * used as an index into WeatherSettings.locations.
     */
    private val locationId by lazy {
        intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) ?: 0
    }

    override fun initViews() {
        binding.imageView.setOnClickListener(NavClickListener(this,
            DEFAULT_VALUE
        ))
    }

    override fun initData() {
        ViewUtils.applyImmersiveLayout(this, binding.headerLayout, false, 6)
        binding.contentLayout.setBackground(this, 2131231016)
        // getOrNull returns null for an out-of-range index, so neither list is bound, although the
        // event below is still logged.
        val location = WeatherSettings.locations.getOrNull(locationId)
        location?.let {
            // A location without hourly data is treated as an empty list.
            val hourDetailList = it.hourly?.hourDetailList ?: ArrayList<Hourly.HourlyDetails>()
            // Caps the window at 12 entries: with 30 entries only the first 12 are shown, and with
            // 5 entries all 5 are shown. subList is a view over hourDetailList, not a copy.
            val min = minOf(12, hourDetailList.size)
            val list = hourDetailList.subList(DEFAULT_VALUE, min)

            val adapter = HourlyRainChanceAdapter(requireHost(), list, UnitSupplier)
            binding.primaryList.adapter = adapter
            binding.primaryList.layoutManager = LinearLayoutManager(requireHost(), RecyclerView.HORIZONTAL, false)

            // An empty list makes first() throw; the rain list is then left unset.
            runCatching {
                val firstEntry = list.first()
                var temp = firstEntry.rainAmount
                // Keeps the largest rainAmount. For example, amounts 0.2, 1.5 and 0.7 leave temp
                // at 1.5, and getMaxRain's result for that value is passed to the rainfall
                // adapter.
                list.forEach { entry ->
                    val current = entry.rainAmount
                    if (temp < current) {
                        temp = current
                    }
                }
                val value = temp
                val adapter2 = HourlyRainfallAdapter(requireHost(), list, MaxRainConverter.getMaxRain(value))
                binding.secondaryList.adapter = adapter2
                binding.secondaryList.layoutManager = LinearLayoutManager(requireHost(), RecyclerView.HORIZONTAL, false)
            }
        }
        // Logged whether or not a location was found.
        AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onDestroy() {
        // Releases the ad loader before the base class tears down the activity.
        adLoader?.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (adLoader == null) {
            AdConfigLoader.maintopPos.waitForAd(this, RainfallLifecycleLauncher(this))
            AnalyticsLogger.logEventWithParam(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }
}
