/*
 * Checks that SwipeDismissCommand.perform dismisses a view through a SwipeDismissBehavior.
 * Afterwards the view is fully transparent, the behavior's listener has been told, and the view
 * has moved one full width in a direction set by the swipe setting.
 */
package dismiss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class SwipeDismissCommandTest {

    /**
     * Runs one dismissal on a 200 px wide view and returns its final left edge; END_TO_START moves
     * it to -200 and ANY to +200.
     */
    private int dismissLeft(int direction) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 200, 50);
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        behavior.setSwipeDirection(direction);
        View[] told = new View[1];
        behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
            @Override
            public void onDismiss(View dismissed) {
                told[0] = dismissed;
            }

            @Override
            public void onDragStateChanged(int state) {
            }
        });
        // perform gets null as its second argument and still reports success.
        assertTrue(new SwipeDismissCommand(behavior).perform(view, null));
        assertEquals(0f, view.getAlpha(), 0f);
        assertSame(view, told[0]);
        return view.getLeft();
    }

    @Test
    public void dismissesTowardsTheSwipeDirection() {
        assertEquals(-200, dismissLeft(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START));
        assertEquals(200, dismissLeft(SwipeDismissBehavior.SWIPE_DIRECTION_ANY));
    }
}
