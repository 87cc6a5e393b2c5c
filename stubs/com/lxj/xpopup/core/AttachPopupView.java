// Stand-in for XPopup's AttachPopupView: a custom view laid over the activity beside its anchor (QDQ = popupInfo, Q0D() = show, DQO9DOO0D() = dismiss).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import position.PopupPosition;

public abstract class AttachPopupView extends FrameLayout {
    public PopupInfo QDQ;
    private View popupImplView;

    public AttachPopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    protected abstract int getImplLayoutId();

    // Called once the content view is inflated, before the popup is shown.
    protected void onCreate() {
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public void Q0D() {
        if (getParent() != null) return;
        Activity activity = activityOf(getContext());
        if (activity == null) return;
        PopupInfo info = QDQ != null ? QDQ : (QDQ = new PopupInfo());
        if (popupImplView == null) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(popupImplView);
            onCreate();
        }
        setBackgroundColor(info.hasShadowBg ? 0x66000000 : 0);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
    }

    public void DQO9DOO0D() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) return;
        parent.removeView(this);
        if (QDQ != null && QDQ.dismissListener != null) QDQ.dismissListener.onDismiss();
    }

    // The content sits centred on the anchor, above it for Top and below it otherwise, kept inside this view.
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = QDQ != null ? QDQ.atView : null;
        if (popupImplView == null || anchor == null) return;
        int[] at = new int[2];
        int[] self = new int[2];
        anchor.getLocationInWindow(at);
        getLocationInWindow(self);
        int w = popupImplView.getMeasuredWidth();
        int h = popupImplView.getMeasuredHeight();
        int x = Math.max(0, Math.min(at[0] - self[0] + (anchor.getWidth() - w) / 2, getWidth() - w));
        int y = QDQ.popupPosition == PopupPosition.Top
                ? at[1] - self[1] - h - QDQ.offsetY
                : at[1] - self[1] + anchor.getHeight() + QDQ.offsetY;
        y = Math.max(0, Math.min(y, getHeight() - h));
        popupImplView.layout(x, y, x + w, y + h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && popupImplView != null) {
            Rect content = new Rect();
            popupImplView.getHitRect(content);
            if (!content.contains((int) event.getX(), (int) event.getY()) && QDQ.dismissOnTouchOutside) {
                DQO9DOO0D();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && QDQ.dismissOnBackPressed) {
            DQO9DOO0D();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
