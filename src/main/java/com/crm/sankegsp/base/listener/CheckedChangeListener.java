/*
 * Reports a checked-state change along with the position of the item it concerns.
 */
package com.crm.sankegsp.base.listener;

public interface CheckedChangeListener {
    public void onChanged(boolean isChecked, int position);
}
