/*
 * Slides a view off one edge of its parent and back by changing its translation, with the edge
 * chosen by mSide. prepareOffscreen must run before animateEnter. It records the current
 * translation as the resting position and shifts the view past the edge, and animateEnter animates
 * back to that position. animateExit computes a new off-edge translation from current bounds and
 * animates there at 80% of the duration, unless disabled is set.
 */
package slide;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.bumptech.glide.UnboxedEnums;

public final class SlideAnimator extends ViewAnimatorBase {

    /**
     * Off-edge translation, set by prepareOffscreen and overwritten by animateExit.
     */
    public float targetX;
    public float targetY;
    /**
     * Resting translation that animateEnter returns to; it stays 0 if prepareOffscreen never ran.
     */
    public float startX;
    public float startY;

    /**
     * Once true, later prepareOffscreen calls do nothing, so the resting position is recorded only
     * once.
     */
    public boolean captured = false;

    public SlideAnimator(View view, int side, int duration) {
        super(view, side, duration);
    }

    // 9/10：从左/右侧滑出，11/12：从上/下方滑出
    @Override
    public final void prepareOffscreen() {
        if (!captured) {
            startX = mView.getTranslationX();
            startY = mView.getTranslationY();
            captured = true;
            switch (UnboxedEnums.ordinal(mSide)) {
                case 9:
                    // Example: left 20, right 120 and translation 0 give -120, so the view spans
                    // -100 to 0, just past the parent's left edge.
                    mView.setTranslationX(mView.getTranslationX() - mView.getRight());
                    break;
                case 10:
                    // Example: parent width 400 and left 20 add 380, putting the view's left edge
                    // at 400, the parent's right edge.
                    mView.setTranslationX(mView.getTranslationX() + (((View)mView.getParent()).getMeasuredWidth() - mView.getLeft()));
                    break;
                case 11:
                    mView.setTranslationY(mView.getTranslationY() - mView.getBottom());
                    break;
                case 12:
                    mView.setTranslationY(mView.getTranslationY() + (((View)mView.getParent()).getMeasuredHeight() - mView.getTop()));
                    break;
            }
            // A side outside 9 to 12 leaves the view in place, so the target equals the start.
            targetX = mView.getTranslationX();
            targetY = mView.getTranslationY();
        }
    }

    @Override
    public final void animateEnter() {
        ViewPropertyAnimator animator = null;
        switch (UnboxedEnums.ordinal(mSide)) {
            case 9:
                animator = mView.animate().translationX(startX);
                break;
            case 10:
                animator = mView.animate().translationX(startX);
                break;
            case 11:
                animator = mView.animate().translationY(startY);
                break;
            case 12:
                animator = mView.animate().translationY(startY);
                break;
        }
        // A side outside 9 to 12 leaves the animator null, and nothing animates.
        if (animator != null) {
            animator.setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(mTargetDuration)
                    .withLayer()
                    .start();
        }
    }

    @Override
    public final void animateExit() {
        // Only exit checks disabled; enter still runs.
        if (disabled) return;
        ViewPropertyAnimator animator = null;
        switch (UnboxedEnums.ordinal(mSide)) {
            case 9:
                targetX = -mView.getRight();
                animator = mView.animate().translationX(targetX);
                break;
            case 10:
                // Exit targets are absolute values, not added to the current translation as in
                // prepareOffscreen.
                targetX = ((View)mView.getParent()).getMeasuredWidth() - mView.getLeft();
                animator = mView.animate().translationX(targetX);
                break;
            case 11:
                targetY = -mView.getBottom();
                animator = mView.animate().translationY(targetY);
                break;
            case 12:
                targetY = ((View)mView.getParent()).getMeasuredHeight() - mView.getTop();
                animator = mView.animate().translationY(targetY);
                break;
        }
        if (animator != null) {
            // Example: a duration of 300 gives 240 for the exit. The cast truncates any fraction.
            animator = animator.setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration((long) (mTargetDuration * 0.8))
                    .withLayer();
            // configureAnimator gets the animator before it starts.
            configureAnimator(animator);
            animator.start();
        }
    }
}
