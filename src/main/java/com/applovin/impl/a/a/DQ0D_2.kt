// The app's own click listener (R8 placed it in an AppLovin package): the home screen's menu image opens the drawer.
package com.applovin.impl.a.a

import android.view.View
import com.obbenex.weather.precise.ui.home.MainActivity

class DQ0D_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val main = target as MainActivity
        main.viewModel.drawerOpen.postValue(true)
    }
}
