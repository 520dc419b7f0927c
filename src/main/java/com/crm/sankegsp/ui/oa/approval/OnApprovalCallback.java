/*
 * Callback that receives the result string of a successful approval.
 */
package com.crm.sankegsp.ui.oa.approval;

public interface OnApprovalCallback {

    void onSuccess(String result);
}
