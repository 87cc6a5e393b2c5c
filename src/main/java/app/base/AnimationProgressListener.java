/*
 * Relays each integer value of a running ValueAnimator to the view model's progressValue, then
 * runs onUpdate, and runs onTarget as well when the value equals the fixed target.
 */
package app.base;

import kotlin.jvm.functions.Function0;

import android.animation.ValueAnimator;

/**
 * Publishes each animated integer value, notifies onUpdate on every update and
 * onTarget once the target value is reached.
 */
public final class AnimationProgressListener implements ValueAnimator.AnimatorUpdateListener {
   public final AnimationViewModel  viewModel;

    public final Function0 onUpdate;

    public final int targetValue;

    public final Function0 onTarget;

    public AnimationProgressListener(AnimationViewModel holder,
                                    Function0 updateCallback, int target, Function0 targetCallback) {
        this.viewModel = holder;
        this.onUpdate = updateCallback;
        this.targetValue = target;
        this.onTarget = targetCallback;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        AnimationViewModel  holder = this.viewModel;
        Function0 updateCallback = this.onUpdate;
        int target = this.targetValue;
        Function0 targetCallback = this.onTarget;
        Object animatedValue = animator.getAnimatedValue();
        // Values that are not Integer, such as those from a float animator, become null, and the
        // whole update is skipped, so neither callback runs.
        Integer progress = animatedValue instanceof Integer ? (Integer)animatedValue : null;
        if (progress != null) {
            int progressValue = progress;
            holder.progressValue.postValue(progressValue);
            updateCallback.invoke();
            // The check is exact equality. If frames jump from 48 to 52 with a target of 50,
            // onTarget never runs. If several frames land on 50, it runs once for each of them.
            if (target == progressValue) {
                targetCallback.invoke();
            }
        }

    }
}
