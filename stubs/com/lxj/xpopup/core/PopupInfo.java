// Stand-in for XPopup's PopupInfo: the options an XPopup.Builder sets on the popups it builds.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean isDestroyOnDismiss = false;
    public boolean isTouchThrough = false;
    public boolean isRequestFocus = true;
    public boolean isCenterHorizontal = false;
    public int maxWidth;
    public int popupWidth;
    public XPopupCallback xPopupCallback;
}
