// Stand-in for XPopup's PopupInfo: the settings XPopup.Builder passes to a popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
    public int offsetY;
    public boolean isDestroyOnDismiss;
    public boolean isLightStatusBar;
    public boolean hasShadowBg;
}
