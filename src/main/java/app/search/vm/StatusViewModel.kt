package app.search.vm

import androidx.lifecycle.MutableLiveData
import app.base.AnimationViewModel

class StatusViewModel : AnimationViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val isSuccess = MutableLiveData<Boolean>()
    val isEmpty = MutableLiveData<Boolean>()

    /** Posted when the splash is done and the app may route on. */
    val navigation = MutableLiveData<Boolean>()

    val progress: MutableLiveData<Int> get() = progressValue

    fun reset() = cancelAnimation()
}
