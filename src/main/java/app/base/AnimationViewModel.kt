/*
 * Runs one linear integer animation at a time, passing each frame to an AnimationProgressListener
 * built from this view model, the update callback, the end value and the completion callback.
 * runningState and progressValue are LiveData for observers; nothing here sets them.
 */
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

    @JvmField
    val
    progressValue = MutableLiveData<Int>()

    fun
    animateValue(
        from: Int,
        to: Int,
        duration:
        Long,
        onUpdate: () -> Unit,
        onComplete: () -> Unit
    ) {
        // Stops any animation already running, so a new call replaces it rather than running
        // beside it.
        cancelAnimation()
        animator = ValueAnimator.ofInt(
            from,
            to
        )
        animator?.run {
            this.duration = duration
            interpolator = LinearInterpolator()
            addUpdateListener(AnimationProgressListener(this@AnimationViewModel, onUpdate, to, onComplete))
            start()
        }
    }

    fun
    cancelAnimation() {
        animator?.cancel()
        // Clearing the reference makes a later cancel a no-op.
        animator = null
    }
}
