/*
 * Shows the "added successfully" toast once the request behind this dialog-wrapped callback
 * succeeds. The returned string is ignored.
 */
package com.crm.sankegsp.ui.ecrm.order.add

import android.app.Activity
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.utils.ToastUtils

internal class AddSuccessCallback(activity: Activity?) : DialogCallback<String>(activity) {

    override fun onSuccess(data: String?) {
       ToastUtils.show("添加成功");
    }
}
