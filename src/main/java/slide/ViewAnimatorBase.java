package slide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Base of the popup view animators. side picks the direction; disabled is true while an
 * observed animation runs, so a second exit does not start on top of it.
 */
public abstract class ViewAnimatorBase {
    public final View mView;
    public final int mSide;
    public final int mTargetDuration;
    public boolean disabled;

    public ViewAnimatorBase(View view, int side, int duration) {
        this.mView = view;
        this.mSide = side;
        this.mTargetDuration = duration;
    }

    /** Moves the view to where its enter animation starts. */
    public abstract void prepareOffscreen();

    public abstract void animateEnter();

    public abstract void animateExit();

    /** Observes the animator: disabled while it runs. */
    public void configureAnimator(ViewPropertyAnimator animator) {
        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                disabled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                disabled = false;
            }
        });
    }
}
