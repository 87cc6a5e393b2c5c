// The app's own click listener, filed in an AppLovin package: the news screen's back image returns to the home screen.
package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import app.nav.ActivityNavigator
import com.obbenex.weather.precise.ui.NewsActivity

class NewsBackClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        ActivityNavigator.goToMainActivity(target as NewsActivity)
    }
}
