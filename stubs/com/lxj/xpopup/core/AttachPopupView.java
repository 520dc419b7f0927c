// Stand-in for XPopup's AttachPopupView: a popup shown just below the Builder's atView, moved down by offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.PopupWindow;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void showWindow(PopupWindow window) {
        if (popupInfo.atView == null) super.showWindow(window);
        else window.showAsDropDown(popupInfo.atView, 0, popupInfo.offsetY);
    }
}
