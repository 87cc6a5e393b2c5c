package ads.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.VisibleForTesting;

/**
 * Watches touches without consuming them: returning false from onInterceptTouchEvent lets every
 * event continue to the children.
 */
@VisibleForTesting
public final class TouchInterceptLayout extends RelativeLayout {
    @VisibleForTesting
    public final gestures.TouchRecorder overlay;
    @VisibleForTesting
    public boolean touchBlocked;

    public TouchInterceptLayout(Context context, String str, String str2, String str3) {
        super(context);
        gestures.TouchRecorder touchRecorder = new gestures.TouchRecorder(context);
        touchRecorder.label = str;
        this.overlay = touchRecorder;
        this.overlay.category = str2;
        this.overlay.extra = str3;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // touchBlocked only stops recording; events still pass through.
        if (!this.touchBlocked) {
            this.overlay.recordTouch(motionEvent);
        }
        return false;
    }
}
