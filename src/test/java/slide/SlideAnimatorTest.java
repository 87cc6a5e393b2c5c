/*
 * Checks SlideAnimator on a 200 px view laid out at x 40 to 240 inside a 1080 by 1920 parent.
 * prepareOffscreen uses translationX to move the view just past the chosen side, and animateEnter
 * brings it back to where it rests. animateExit moves it out again, each move over the given 300
 * ms.
 */
package slide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SlideAnimatorTest {

    private View layOut() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new View(parent.getContext());
        parent.addView(view);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1080, 1920);
        view.layout(40, 0, 240, 100);
        return view;
    }

    @Test
    public void slidesInFromTheLeftAndOutAgain() {
        View view = layOut();
        // Sides are unboxed enum values (ordinal + 1): 10 is ordinal 9, from the left.
        SlideAnimator animator = new SlideAnimator(view, 10, 300);
        animator.prepareOffscreen();
        // From the left the view moves by minus its right edge, -240, so its right side sits at
        // the parent's left edge, x 0.
        assertEquals(-240f, view.getTranslationX(), 0f);
        animator.animateEnter();
        // 400 ms of looper time is longer than the 300 ms duration, so the animation has finished
        // by the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0f, view.getTranslationX(), 0f);
        animator.animateExit();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(-240f, view.getTranslationX(), 0f);
        // Shown again: it returns to where it first rested, not to where the exit left it.
        animator.prepareOffscreen();
        animator.animateEnter();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0f, view.getTranslationX(), 0f);
    }

    @Test
    public void rightSideMovesPastTheParentsRightEdge() {
        View view = layOut();
        new SlideAnimator(view, 11, 300).prepareOffscreen();
        // From the right the view moves by the parent width minus its left edge, 1080 - 40 = 1040,
        // which puts its left side at the parent's right edge.
        assertEquals(1040f, view.getTranslationX(), 0f);
    }
}
