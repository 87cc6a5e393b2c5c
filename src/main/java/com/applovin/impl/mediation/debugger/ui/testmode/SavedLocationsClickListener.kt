// The app's own click listener, filed in an AppLovin package: the home screen's city caption opens the saved locations.
package com.applovin.impl.mediation.debugger.ui.testmode

import android.content.Intent
import android.view.View
import com.obbenex.weather.precise.ui.AddressManageActivity
import com.obbenex.weather.precise.ui.home.MainActivity

class SavedLocationsClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val main = target as MainActivity
        main.startActivity(Intent(main, AddressManageActivity::class.java))
    }
}
