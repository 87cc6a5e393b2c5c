// Stand-in for the Google Mobile Ads touch recorder under a renamed name: keeps the labels it is given and where the last touch went down.
package gestures;

import android.content.Context;
import android.view.MotionEvent;

public final class TouchRecorder {
    public String label;
    public String category;
    public String extra;
    public float lastDownX;
    public float lastDownY;
    public int touchCount;

    public TouchRecorder(Context context) {
    }

    public void recordTouch(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastDownX = event.getX();
            lastDownY = event.getY();
            touchCount++;
        }
    }
}
