package app.base;

import kotlin.jvm.functions.Function0;

import android.animation.ValueAnimator;

/**
 * Publishes each animated integer value, notifies onComplete on every update and
 * onTarget once the target value is reached.
 */
public final class AnimationProgressListener implements ValueAnimator.AnimatorUpdateListener {
   public final AnimationViewModel  dialogHolder;

    public final Function0 onComplete;

    public final int targetValue;

    public final Function0 onTarget;

    public AnimationProgressListener(AnimationViewModel holder,
                                    Function0 completeCallback, int target, Function0 targetCallback) {
        this.dialogHolder = holder;
        this.onComplete = completeCallback;
        this.targetValue = target;
        this.onTarget = targetCallback;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        AnimationViewModel  holder = this.dialogHolder;
        Function0 completeCallback = this.onComplete;
        int target = this.targetValue;
        Function0 targetCallback = this.onTarget;
        Object animatedValue = animator.getAnimatedValue();
        Integer progress = animatedValue instanceof Integer ? (Integer)animatedValue : null;
        if (progress != null) {
            int progressValue = progress;
            holder.progressValue.postValue(progressValue);
            completeCallback.invoke();
            if (target == progressValue) {
                targetCallback.invoke();
            }
        }

    }
}
