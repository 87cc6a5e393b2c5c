/*
 * Lists the weekly alarm entries for one stored location, chosen by an int extra. initViews
 * registers an observer on alarmsLiveData. initData looks up the location on an IO coroutine and
 * posts its daily.weekAlarmInfo. Each posted list replaces the adapter on the main thread. If the
 * location, its daily data or its alarm list is null, nothing is posted and the list stays empty.
 */
package com.obbenex.weather.precise.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingActivity
import app.binding.ImageListBinding
import app.nav.WeatherSettings
import nav.applyImmersiveLayout
import nav.goToMainActivity
import app.ui.actions.CallbackObserver
import app.ui.actions.ViewClickHandler
import app.ui.listeners.AlarmAdapter
import com.obbenex.weather.precise.entity.Daily
import strings.StringDecoder
import helper.ActConfHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlarmActivity : BaseBindingActivity<ImageListBinding>() {

    override val binding by lazy {
        ImageListBinding.inflate(layoutInflater)
    }

    private val id by lazy {
        // Falls back to DEFAULT_INDEX (0) when the intent is null or has no such extra.
        intent?.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DEFAULT_INDEX) ?: DEFAULT_INDEX
    }

    private val alarmsLiveData = MutableLiveData<List<Daily.AlarmInfo>>()

    lateinit var alarmAdapter: AlarmAdapter
    override fun initViews() {
        binding.imageView.setOnClickListener(ViewClickHandler(this, 0))
        // Observed with this activity as lifecycle owner, so values arrive only while it is
        // started.
        alarmsLiveData.observe(this, CallbackObserver {
            alarmAdapter = host.run { AlarmAdapter(this, it as List<Daily.AlarmInfo>) }
            binding.recyclerView.adapter = alarmAdapter
        })
    }

    override fun initData() {
        applyImmersiveLayout(binding.contentLayout,)
        // The lookup runs on Dispatchers.IO, off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val data = ActConfHelper.findLocation(WeatherSettings.locations, id)
            data?.daily?.weekAlarmInfo?.let {
                // postValue rather than setValue, because LiveData's setValue must be called on
                // the main thread.
                alarmsLiveData.postValue(it)
            }
        }
    }

    override fun onBackPressed() {
        // Back goes to the main activity instead of simply popping this screen.
        goToMainActivity()
    }


    companion object {

        const val DEFAULT_INDEX = 0
    }
}

// The binding's views under the names this screen gives them: back icon and header bar.
private val ImageListBinding.imageView get() = icon
private val ImageListBinding.contentLayout get() = container
