package nav

import android.app.Activity
import android.view.View
import app.nav.ActivityNavigator
import app.nav.ViewUtils

/** The screens' call forms of the app.nav helpers, called on the screen itself. */
fun Activity.applyImmersiveLayout(toolbarView: View? = null, isDarkBackground: Boolean = false) =
    ViewUtils.applyImmersiveLayout(this, toolbarView, isDarkBackground)

fun Activity.goToMainActivity() = ActivityNavigator.goToMainActivity(this)

fun Activity.goToRadarActivity(radarUrl: String, title: String? = null) =
    ActivityNavigator.startRadarActivity(this, radarUrl, title)

/** The form with a trailing Int that carries nothing. */
fun Activity.goToRadarActivity(radarUrl: String, title: String?, mask: Int) = goToRadarActivity(radarUrl, title)
