/*
 * First-run consent screen with a checkbox, an action button and description text built as a
 * spannable. initData starts caching an ad, resets WeatherPrefs.refreshCount to 0 and logs an
 * analytics event. AdListener is a callback that, when invoked, opens LangActivity and closes this
 * screen.
 */
package com.obbenex.weather.precise.ui

import app.ui.actions.FirstActivitySpannableBuilder
import app.ui.actions.FirstActivityToggleListener
import ads.loader.AdConfigLoader
import app.analytics.AnalyticsLogger
import android.content.Intent
import app.base.BaseBindingActivity
import com.brarelia.spannablex.spannable
import app.nav.ViewUtils
import app.binding.CheckableItemBinding
import strings.StringDecoder
import app.storage.WeatherPrefs
import app.ui.listeners.ActivityClickListener2

class FirstActivity : BaseBindingActivity<CheckableItemBinding>() {

    override val binding by lazy {
        CheckableItemBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): CheckableItemBinding {
        return binding
    }
    /**
     * Back is ignored, so this screen can be left only through its controls or AdListener.
     */
    override fun onBackPressed() {
    }

    override fun initViews() {
        binding.checkBox.setOnCheckedChangeListener(
            FirstActivityToggleListener(this)
        )
        binding.actionButton.setOnClickListener(ActivityClickListener2(this, 1))
    }


    override fun initData() {
        ViewUtils.applyImmersiveLayout(this, null, statusBarLight = false, action = 5)
        binding.descriptionText.text = spannable(this, FirstActivitySpannableBuilder(this))
        // Starts caching the ad here, before either control is used.
        AdConfigLoader.managePos.cacheAd(requireHost())
        WeatherPrefs.refreshCount = START_CODE
        AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }


    /** After the interstitial: on to the language step. */
    class AdListener(private val activity: FirstActivity) : () -> Unit {
        /**
         * Finishing after the start removes this screen from the back stack, so back from
         * LangActivity does not return here.
         */
        override fun invoke() {
            activity.startActivity(Intent(activity.requireHost(), LangActivity::class.java))
            activity.finish()
        }
    }

    companion object {
        const val START_CODE = 0
    }

}

/** The consent screen's views under the names it uses. */
private val CheckableItemBinding.checkBox get() = checkbox
private val CheckableItemBinding.actionButton get() = testButton
private val CheckableItemBinding.descriptionText get() = text
