/*
 * Shows a list of languages, checks the one matching the stored language code, and commits the
 * user's pick when the title is clicked. initData builds the list, picks the title text from the
 * launch flag, asks the ad loaders to cache or wait for ads, and logs analytics events.
 * goToMainScreen saves and applies the chosen locale, then either restarts MainActivity in a fresh
 * task or hands off to GuideRouter. The launch flag is read from the intent once and decides both
 * the title and the exit path.
 */
package com.obbenex.weather.precise.ui

import android.content.Intent
import app.analytics.AnalyticsLogger
import app.analytics.GuideRouter
import app.base.BaseBindingActivity
import app.binding.ListLayoutBinding
import app.nav.getStringSafe
import app.nav.immersiveLayoutBinding
import com.hjq.language.MultiLanguages
import app.storage.WeatherPrefs
import app.ui.actions.LangLifecycleLauncher
import app.ui.listeners.LangAdapter
import ads.loader.AdConfigLoader
import ads.loader.BaseAdLoader
import com.obbenex.weather.precise.R
import com.obbenex.weather.precise.entity.LangItem
import com.obbenex.weather.precise.ui.home.MainActivity
import strings.StringDecoder.decode
import java.util.Locale

class LangActivity : BaseBindingActivity<ListLayoutBinding>() {
    @get:JvmName("listLayoutBinding")
    private val viewBinding by lazy { ListLayoutBinding.inflate(layoutInflater) }
    /**
     * Read lazily on first use; a null intent or an absent extra gives false, which selects the
     * onboarding path.
     */
    private val launchedFromMain by lazy { intent?.getBooleanExtra(decode(byteArrayOf(), byteArrayOf()), false) ?: false }
    /**
     * Starts from the stored language code; the adapter callback overwrites it and goToMainScreen
     * reads it.
     */
    var selectedLocale: Locale = Locale(WeatherPrefs.defaultLocale)
    lateinit var adapter: LangAdapter
    var adLoader: BaseAdLoader? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun initData() {
        immersiveLayoutBinding(viewBinding.headerBar, needsTranslatePadding = false)
        // Every item is unchecked first, so English's default check is cleared. Then only the
        // first item whose language code equals the stored one is checked. For example, stored
        // "ja" checks JAPANESE and leaves ENGLISH unchecked. If nothing matches, no row is
        // checked.
        var languages = listOf(LangItem(decode(byteArrayOf(), byteArrayOf()), java.util.Locale.ENGLISH, checked = true), LangItem(decode(byteArrayOf(), byteArrayOf()), java.util.Locale.CHINESE), LangItem(decode(byteArrayOf(), byteArrayOf()), java.util.Locale.JAPANESE), LangItem(decode(byteArrayOf(), byteArrayOf()), java.util.Locale.KOREAN), LangItem(decode(byteArrayOf(), byteArrayOf()), java.util.Locale.FRENCH), LangItem(decode(byteArrayOf(), byteArrayOf()), java.util.Locale.GERMAN), LangItem(decode(byteArrayOf(), byteArrayOf()), Locale(decode(byteArrayOf(), byteArrayOf()))), LangItem(decode(byteArrayOf(), byteArrayOf()), Locale(decode(byteArrayOf(), byteArrayOf()))))
        languages.forEach { it.isChecked = false }
        val check = languages.find { selectedLocale.language == it.local.language }
        check?.isChecked = true
        // A tap only updates selectedLocale; nothing is saved until goToMainScreen runs.
        adapter = LangAdapter(this, languages) { language ->
            selectedLocale = language.local
        }
        // With no item animator, rows redraw without change animations when the check moves.
        viewBinding.recyclerView.itemAnimator = null
        viewBinding.recyclerView.adapter = adapter
        val titleTip = if (isLaunchedFromMain()) R.string.title_change_language_tip else R.string.select_language
        viewBinding.titleText.text = getStringSafe(titleTip)
        AdConfigLoader.searchPos.cacheAd(requireHost())
        AdConfigLoader.mainmidPos.waitForAd(this, LangLifecycleLauncher(this))
        AnalyticsLogger.logEventWithParam(decode(byteArrayOf(), byteArrayOf()), decode(byteArrayOf(), byteArrayOf()), decode(byteArrayOf(), byteArrayOf()))
        // This extra event is logged only on the onboarding path.
        if (!isLaunchedFromMain()) {
            AnalyticsLogger.logSimpleEvent(decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Lets the continue action be passed wherever a () -> Unit is expected.
     */
    inner class ContinueClickListener : () -> Unit {
        override fun invoke() {
            goToMainScreen()
        }
    }

    fun goToMainScreen() {
        // Keep and apply the chosen language; in onboarding, the language step is then done.
        if (selectedLocale.language.isNotEmpty()) {
            WeatherPrefs.defaultLocale = selectedLocale.language
            MultiLanguages.setAppLanguage(this, selectedLocale)
        }
        // These preference writes happen only when the screen was not opened from the main screen.
        if (!isLaunchedFromMain()) {
            WeatherPrefs.isPremium = true
            WeatherPrefs.refreshCount = WeatherPrefs.refreshCount + 1
        }
        if (isLaunchedFromMain()) {
            // NEW_TASK together with CLEAR_TASK finishes the existing task's activities, so
            // MainActivity starts alone in a new task after the language change.
            startActivity(Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
        } else {
            GuideRouter.startFlow(requireHost())
        }
    }


    override fun initViews() {
        // Clicking the title is what commits the selection.
        viewBinding.titleText.setOnClickListener { goToMainScreen() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad loader only if one was set.
        adLoader?.release()
    }

    override fun getViewBinding(): ListLayoutBinding = viewBinding

    fun isLaunchedFromMain(): Boolean = launchedFromMain

}

/** The language list's views under the names this screen uses. */
private val ListLayoutBinding.headerBar get() = container

/**
 * Exposes LangItem.checked under the name this screen uses.
 */
private var LangItem.isChecked: Boolean
    get() = checked
    set(value) { checked = value }
