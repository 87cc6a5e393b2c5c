package app.search.vm

import androidx.lifecycle.MutableLiveData
import app.base.AnimationViewModel

class StatusViewModel : AnimationViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val isSuccess = MutableLiveData<Boolean>()
    val isEmpty = MutableLiveData<Boolean>()
}
