package supply

import android.animation.ValueAnimator
import com.obbenex.weather.precise.base.widget.SunArcView

/** Moves the sun along the arc as the animator runs. */
class SunArcUpdateListener(private val view: SunArcView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.sunAngle = animation.animatedValue as Float
        view.invalidate()
    }
}
