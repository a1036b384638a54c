// Stand-in for XPopup's per-popup options (com.lxj.xpopup, not served by any registry).
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean autoDismiss = true;
    public boolean moveUpToKeyboard = true;
    public boolean autoFocusEditText = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public XPopupCallback xPopupCallback;
}
