/*
 * Single no-argument callback invoked on filter confirmation; no filter values are passed with it.
 */
package com.crm.sankegsp.base.listener;

public interface CommFilterListener {
    void onFilterConfirm();
}
