package com.crm.base.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the chosen date when confirm is tapped.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
