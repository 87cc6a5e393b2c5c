/*
 * Checks that OutsideTouchListener passes a touch to its dialog only when the touch lands outside
 * the content view, whose bounds are shifted by the inset rect given to the listener.
 * RecordingDialog keeps the action of the last event it received, and -1 means it received none.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class OutsideTouchListenerTest {

    static final class RecordingDialog extends Dialog {
        int action = -1;

        RecordingDialog(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            action = event.getAction();
            return true;
        }
    }

    @Test
    public void forwardsOnlyTouchesOutsideTheInsetContent() {
        Context context = RuntimeEnvironment.getApplication();
        RecordingDialog dialog = new RecordingDialog(context);
        FrameLayout root = new FrameLayout(context);
        View content = new View(context);
        content.setId(android.R.id.content);
        root.addView(content);
        // The content view is laid out at (0,0)-(100,100) before the insets are applied.
        content.layout(0, 0, 100, 100);
        OutsideTouchListener listener = new OutsideTouchListener(dialog, new Rect(10, 20, 0, 0));

        // Content spans (10,20)-(110,120) once the insets shift it.
        assertFalse(listener.onTouch(root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 60, 0)));
        // A touch inside is left alone: onTouch returns false and the dialog never sees it.
        assertEquals(-1, dialog.action);
        // (5,5) lies left of and above the shifted content, so the dialog receives the event as
        // ACTION_OUTSIDE and the listener reports it handled.
        assertTrue(listener.onTouch(root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0)));
        assertEquals(MotionEvent.ACTION_OUTSIDE, dialog.action);
    }
}
