package app.search.vm

import androidx.lifecycle.MutableLiveData
import app.base.AnimationViewModel

class StatusViewModel : AnimationViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val isSuccess = MutableLiveData<Boolean>()
    val isEmpty = MutableLiveData<Boolean>()

    /** The splash's exit signals: the open ad was cached, the progress reached its end, the open ad failed, the open ad was shown. */
    val openAdCached = MutableLiveData<Boolean>()
    val progressDone = MutableLiveData<Boolean>()
    val openAdFailed = MutableLiveData<Boolean>()
    val readyLiveData = MutableLiveData<Boolean>()

    /** The result of the notification-permission request. */
    @JvmField
    val resultLiveData = MutableLiveData<Boolean>()

    /** Posted when the splash is done and the app may route on. */
    val navigation = MutableLiveData<Boolean>()

    val progress: MutableLiveData<Int> get() = progressValue

    fun reset() = cancelAnimation()
}
