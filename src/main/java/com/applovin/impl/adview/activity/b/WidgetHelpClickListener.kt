// The app's own click listener, filed in an AppLovin package: the widgets screen's help image shows how to add a widget by hand.
package com.applovin.impl.adview.activity.b

import android.view.View
import com.obbenex.weather.precise.ui.WidgetsActivity

class WidgetHelpClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (target as WidgetsActivity).showCustomDialog()
    }
}
