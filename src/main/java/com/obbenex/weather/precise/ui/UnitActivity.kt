/*
 * Lets the user pick one of two unit systems and saves the choice before moving on. The choice
 * lives in useMetric, which starts from the stored preference. Each click handler changes it and
 * calls refreshRadioState to redraw, and nothing is written to WeatherPrefs until the save view is
 * clicked. After saving, openNextScreen picks its target from a boolean intent extra. initData
 * also caches one ad, waits on another with a launcher built around this activity, and logs
 * analytics events.
 */
package com.obbenex.weather.precise.ui

import app.ui.actions.UnitLifecycleLauncher
import ads.loader.AdConfigLoader
import ads.loader.BaseAdLoader
import app.analytics.AnalyticsLogger
import app.analytics.GuideRouter
import android.view.View
import app.base.BaseBindingActivity
import app.binding.RadioGroupBinding
import com.obbenex.weather.precise.R
import strings.StringDecoder
import app.nav.ActivityNavigator
import app.nav.ViewUtils
import app.nav.getStringSafe
import app.storage.WeatherPrefs

class UnitActivity : BaseBindingActivity<RadioGroupBinding>() {

    override val binding by lazy { RadioGroupBinding.inflate(layoutInflater) }

    // True when opened from the home screen's menu, false during onboarding
    private val fromHome by lazy {
        // A null intent or an absent extra both give false; lazy reads the value once and keeps it
        // for later calls.
        intent?.getBooleanExtra(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), false
        ) ?: false
    }

    // Currently selected unit option
    @JvmField var useMetric = WeatherPrefs.isMetric()

    // Store ad loader for release
    var adLoader: BaseAdLoader? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Shows one of the two note views and checks one radio button, so the screen always matches
     * useMetric; for example, useMetric = false shows optionLayout1 and checks radioButton1.
     */
    fun refreshRadioState() {
        if (useMetric) {
            binding.optionLayout3.visibility = View.VISIBLE
            binding.radioButton2.isChecked = true

            binding.optionLayout1.visibility = View.GONE
            binding.radioButton1.isChecked = false
        } else {
            binding.optionLayout3.visibility = View.GONE
            binding.radioButton2.isChecked = false

            binding.optionLayout1.visibility = View.VISIBLE
            binding.radioButton1.isChecked = true
        }
    }

    override fun initViews() {
        binding.radioButton1.setOnClickListener {
            useMetric = false
            refreshRadioState()
        }
        binding.optionLayout2.setOnClickListener {
            useMetric = true
            refreshRadioState()
        }
        // === SAVE UNIT ===
        binding.optionLayout4.setOnClickListener {
            // Both the unit and the selected flag are written before navigating, so the next
            // screen reads the saved choice.
            WeatherPrefs.setUseMetric(this, useMetric)
            WeatherPrefs.setUnitHasBeenSelected(this, true)
            openNextScreen()
        }
    }

    override fun initData() {
        ViewUtils.applyImmersiveLayout(this, binding.headerLayout, isDarkBackground = false)
        // Draws the starting state from the stored preference, since no click handler has run yet.
        refreshRadioState()

        binding.titleText.text = if (isFromHome()) {
            getStringSafe(R.string.otw_return_uo_tz)
        } else {
            getStringSafe(R.string.xxz_main)
        }

        // The search slot is only cached here, while the main-top slot is awaited with this
        // activity's launcher.
        AdConfigLoader.searchPos.cacheAd(requireHost())
        AdConfigLoader.maintopPos.waitForAd(requireHost(), UnitLifecycleLauncher(this))

        AnalyticsLogger.logEventWithParam(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )

        // This extra event is logged only on the onboarding path.
        if (!isFromHome()) {
            AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only if a loader was stored; null is skipped.
        adLoader?.release()
    }

    /**
     * Callback that opens the next screen.
     */
    class OpenSettingsAction(val activity: UnitActivity) : () -> Unit {
        /**
         * Lets code that takes a no-argument function trigger the same navigation as the save
         * view.
         */
        override fun invoke() {
            activity.openNextScreen()
        }
    }

    /**
     * Home entry returns to the main activity, and any other entry starts the guide flow.
     */
    fun openNextScreen() {
        if (isFromHome()) {
            ActivityNavigator.goToMainActivity(this)
        } else {
            GuideRouter.startFlow(requireHost())
        }
    }

    fun isFromHome(): Boolean = fromHome



}

/** The unit screen's views under the names it uses: the title, the chosen system's notes (1, 3), metric (2) and save (4). */
private val RadioGroupBinding.titleText get() = textMain
private val RadioGroupBinding.headerLayout get() = container
private val RadioGroupBinding.optionLayout1 get() = step1
private val RadioGroupBinding.optionLayout2 get() = step2
private val RadioGroupBinding.optionLayout3 get() = step3
private val RadioGroupBinding.optionLayout4 get() = step4
