// The app's own click listener, filed in an AppLovin package: the home screen's menu image opens the drawer.
package com.applovin.impl.a.a

import android.view.View
import com.obbenex.weather.precise.ui.home.MainActivity

class OpenDrawerClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val main = target as MainActivity
        main.viewModel.drawerOpen.postValue(true)
    }
}
