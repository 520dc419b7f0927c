/*
 * Handles the result of updating an existing order: it waits SanKeConstant.ES_DELAY on the
 * application handler, then runs UpdateRunnable with the order passed in. The server's response
 * string is not used.
 */
package com.crm.sankegsp.ui.ecrm.order.add

import android.app.Activity
import com.crm.sankegsp.BaseApplication
import com.crm.sankegsp.global.SanKeConstant
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel

internal class UpdateCallback(val order: OrderModel, private val activity: AddOrderConfirmActivity, context: Activity?) : DialogCallback<String>(context) {
    override fun onSuccess(data: String?) {
        BaseApplication.getHandler()
            .postDelayed(UpdateRunnable(order, activity), SanKeConstant.ES_DELAY)
    }
}
