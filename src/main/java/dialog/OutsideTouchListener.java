/*
 * Decides, for each touch on a view, whether it falls inside the dialog's content rectangle,
 * shifted by the left and top insets. Touches inside are left unconsumed. Touches outside are
 * copied and rewritten so the dialog reads them as outside touches, then handed to
 * Dialog.onTouchEvent, whose result becomes the listener's result.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * 将落在对话框内容区域之外的触摸事件转发给对话框
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OutsideTouchListener implements View.OnTouchListener {

    @NonNull
    public final Dialog dialog;

    /**
     * Added to the content view's position to shift its rectangle into the touched view's
     * coordinates.
     */
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    /**
     * @param dialog 需要监听的 dialog
     * @param insets 内容区域的偏移，只使用 left 和 top
     */
    public OutsideTouchListener(
        @NonNull Dialog dialog,
        @NonNull Rect insets) {
        this.dialog = dialog;
        this.insetLeft = insets.left;
        this.insetTop = insets.top;

        // Density-scaled window slop, used to push rewritten events just past the window edge.
        this.touchSlop =
            ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(@NonNull View v, @NonNull MotionEvent ev) {
        // Requires v to contain the android.R.id.content view; otherwise internalView is null and
        // the next line throws.
        View internalView = v.findViewById(android.R.id.content);
        // Example: content at (0,0) sized 300x200 with insets left 24 and top 48 gives the
        // rectangle (24,48)-(324,248), so a touch at (10,100) counts as outside.
        RectF internalRect = new RectF(
            internalView.getLeft() + this.insetLeft,
            internalView.getTop() + this.insetTop,
            internalView.getLeft() + internalView.getWidth() + this.insetLeft,
            internalView.getTop() + internalView.getHeight() + this.insetTop
        );

        if (internalRect.contains(ev.getX(), ev.getY())) {
            // False leaves the event unconsumed, so the view's own handling goes on.
            return false;
        } else {
            // 外部的抬起事件改为 ACTION_OUTSIDE 后交给对话框处理
            MotionEvent ev1 = MotionEvent.obtain(ev);
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                ev1.setAction(MotionEvent.ACTION_OUTSIDE);
            }
            // 低于 API 28 时改为窗口外的按下事件
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // On these versions this replaces the ACTION_OUTSIDE set above, so every outside
                // event, even a move, becomes a down.
                ev1.setAction(MotionEvent.ACTION_DOWN);
                // With a slop of 16 the copy lands at (-17,-17), one pixel beyond the slop
                // allowance outside the window.
                ev1.setLocation(-touchSlop - 1, -touchSlop - 1);
            }
            v.performClick();
            // The dialog's answer decides whether the original touch counts as consumed.
            return dialog.onTouchEvent(ev1);
        }
    }
}
