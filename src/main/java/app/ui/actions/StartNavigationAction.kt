/*
 * When given false outside the first launch, runs animateProgress with a block that posts true to
 * the view model's openAdFailed.
 */
package app.ui.actions

import com.obbenex.weather.precise.ui.StartActivity

class StartNavigationAction(
    private val activity: StartActivity,
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        if (!p1 && !activity.isFirstLaunch.value) {
            activity.animateProgress {
                activity.viewModel.openAdFailed.postValue(true)
            }
        }
    }
}
