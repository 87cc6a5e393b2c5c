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

class FirstActivity : BaseBindingActivity<CheckableItemBinding>() {

    private val binding by lazy {
        CheckableItemBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): CheckableItemBinding {
        return binding
    }
    override fun onBackPressed() {
    }

    override fun initViews() {
        binding.checkBox.setOnCheckedChangeListener(
            FirstActivityToggleListener(this)
        )
        binding.actionButton.setOnClickListener {
            startActivity(Intent(requireHost(), LangActivity::class.java))
            finish()
        }
    }


    override fun initData() {
        ViewUtils.applyImmersiveLayout(this, null, statusBarLight = false, action = 5)
        binding.descriptionText.text = spannable(this, FirstActivitySpannableBuilder(this))
        AdConfigLoader.managePos.load(requireHost())
        WeatherPrefs.refreshCount = START_CODE
        AnalyticsLogger.logSimpleEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }


    companion object {
        private const val START_CODE = 0
    }

}
