package com.crm.base.pickerview.listener;

import android.view.View;

/**
 * Receives the chosen position of each column (0 for absent columns) when confirm is tapped.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
