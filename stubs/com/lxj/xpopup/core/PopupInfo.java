// Stand-in for XPopup's popup options (the fields the app sets; the stand-in acts on atView, popupPosition, offsetY, hasShadowBg, dismissOnTouchOutside, dismissOnBackPressed and dismissListener).
package com.lxj.xpopup.core;

import android.view.View;

import callback.DismissListener;
import position.PopupPosition;

public class PopupInfo {
    public View atView;
    public PopupPosition popupPosition;
    public int offsetY;
    public boolean hasShadowBg = true;
    public boolean isDarkTheme;
    public boolean enableDrag = true;
    public int animationStyle;
    public boolean isViewMode;
    public boolean hasBlurBg;
    public boolean autoDismiss = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public DismissListener dismissListener;
}
