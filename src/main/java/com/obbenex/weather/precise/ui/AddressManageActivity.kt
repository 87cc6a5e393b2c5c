/*
 * Shows the saved weather locations in a list and connects the screen's icons and buttons to click
 * listeners. initViews attaches the listeners. initData builds a LocationAdapter around select,
 * delete and address-delete handlers bound to this activity, then attaches it. onResume refills
 * the adapter from WeatherSettings.locations, so changes made on other screens appear when the
 * user returns. Pressing back runs the ad flow at AdConfigLoader.managePos and finishes only when
 * that flow calls back.
 */
package com.obbenex.weather.precise.ui

import ads.loader.AdConfigLoader
import app.base.BaseBindingActivity
import app.binding.ButtonPanelBinding
import app.nav.WeatherSettings
import nav.applyImmersiveLayout
import app.ui.actions.ActionClickListener
import app.ui.actions.AddressDeleteAction
import app.ui.actions.LocationDeleteHandler
import app.ui.actions.LocationSelectHandler
import app.ui.actions.NavigationClickListener
import app.ui.actions.WidgetModeCSetupListener
import app.ui.actions.WidgetModeDSetupListener
import app.ui.listeners.LocationAdapter
import app.ui.listeners.MultiActionClickListener

class AddressManageActivity : BaseBindingActivity<ButtonPanelBinding>() {

    /**
     * Inflated on first access, so the views exist as soon as initViews or initData touches
     * binding.
     */
    override val binding by lazy {
        ButtonPanelBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.firstImage.setOnClickListener(NavigationClickListener(this, 0))
        binding.firstButton.setOnClickListener(WidgetModeCSetupListener(this, 0))
        binding.secondImage.setOnClickListener(
            WidgetModeDSetupListener(
                this, 0
            ))
        binding.secondButton.setOnClickListener(MultiActionClickListener(this, 1))
        binding.thirdButton.setOnClickListener(ActionClickListener(this, 0))
    }


    /**
     * This is lateinit, so onResume only works if initData has already assigned it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var addressAdapter: LocationAdapter
    override fun initData() {
        applyImmersiveLayout(binding.firstImage, true)
        // Inside run, this is host, so the adapter gets host while each handler gets the activity
        // through this@AddressManageActivity.
        addressAdapter = host.run {
            LocationAdapter(
                this, LocationSelectHandler(
                    this@AddressManageActivity
                ), LocationDeleteHandler(this@AddressManageActivity), AddressDeleteAction(
                    this@AddressManageActivity
                )
            )
        }
        binding.recyclerView.adapter = addressAdapter
    }

    override fun onBackPressed() {
        // finish is deferred to the callback, so the screen stays open until the ad step
        // completes.
        AdConfigLoader.managePos.showAdThen(host) {
            finish()
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the list always mirrors the current stored
        // locations.
        addressAdapter.setLocations(WeatherSettings.locations)
    }


    companion object {

        const val DEFAULT_INDEX = 0
    }
}

/** The manage screen's views under the names it uses: back and add icons, add / edit / done buttons. */
private val ButtonPanelBinding.firstImage get() = check
private val ButtonPanelBinding.secondImage get() = plus
private val ButtonPanelBinding.firstButton get() = add
private val ButtonPanelBinding.secondButton get() = minus
private val ButtonPanelBinding.thirdButton get() = more
