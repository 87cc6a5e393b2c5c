package app.ui.actions

import com.obbenex.weather.precise.ui.StartActivity

/** Posts to the start screen's view model that the splash progress reached its end. */
class StartPostAdShownAction(
    private val activity: StartActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.progressDone.postValue(true)
    }
}
