// Stand-in for XPopup's OnSelectListener: reports the picked item of a list popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
