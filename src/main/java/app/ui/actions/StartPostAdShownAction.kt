package app.ui.actions

import com.obbenex.weather.precise.ui.StartActivity

/** Posts that the ad was shown to the start screen's view model. */
class StartPostAdShownAction(
    private val activity: StartActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.adShown.postValue(true)
    }
}
