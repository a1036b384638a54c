// Stand-in for XPopup's centred popup (com.lxj.xpopup, not served by any registry):
// at most 80% of the screen wide unless a subclass says otherwise.
package com.lxj.xpopup.core;

import android.content.Context;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        // Always 80% of the screen here; XPopup takes PopupInfo.maxWidth instead when one is set.
        return (int) (XPopupUtils.getScreenWidth(getContext()) * .8f);
    }
}
