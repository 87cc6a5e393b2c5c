package app.base

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class
AnimationViewModel: ViewModel() {
    private var
    animator: ValueAnimator? = null

    val
    runningState = MutableLiveData<Boolean>()

    val
    progressValue = MutableLiveData<Int>()

    fun
    animateValue(
        origin: Int,
        target: Int,
        duration:
        Long,
        makeRunning: () -> Unit,
        render: () -> Unit
    ) {
        cancelAnimation()
        animator = ValueAnimator.ofInt(
            origin,
            target
        )
        animator?.run {
            this.duration = duration
            interpolator = LinearInterpolator()
            addUpdateListener(AnimationProgressListener(vm = this@AnimationViewModel, makeRunning = makeRunning, renderComplete = render, target = target))
            start()
        }
    }

    fun
    cancelAnimation() {
        animator?.cancel()
        animator = null
    }
}
