/*
 * RelativeLayout that passes every touch through it to a TouchRecorder unless touchBlocked is set.
 * It never intercepts, so children still receive all events.
 */
package ads.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class TouchInterceptLayout extends RelativeLayout {
    @VisibleForTesting
    public final gestures.TouchRecorder overlay;
    @VisibleForTesting
    public boolean touchBlocked;

    public TouchInterceptLayout(Context context, String label, String category, String extra) {
        super(context);
        // The label, category and extra strings are attached to the recorder when the layout is
        // built.
        gestures.TouchRecorder touchRecorder = new gestures.TouchRecorder(context);
        touchRecorder.label = label;
        this.overlay = touchRecorder;
        this.overlay.category = category;
        this.overlay.extra = extra;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.touchBlocked) {
            this.overlay.recordTouch(motionEvent);
        }
        // Returning false keeps events flowing to children even while touches are recorded.
        return false;
    }
}
