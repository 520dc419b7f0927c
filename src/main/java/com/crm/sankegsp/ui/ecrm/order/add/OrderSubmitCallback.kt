/*
 * Handles the result of creating an order: it waits SanKeConstant.ES_DELAY on the application
 * handler, then runs OrderSubmitRunnable with the returned order.
 */
package com.crm.sankegsp.ui.ecrm.order.add

import android.app.Activity
import com.crm.sankegsp.BaseApplication
import com.crm.sankegsp.global.SanKeConstant
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel

internal class OrderSubmitCallback(private val activity: AddOrderConfirmActivity, context: Activity?) : DialogCallback<OrderModel>(context) {
    /**
     * Navigation and finishing do not happen in this callback; they run only once the delay has
     * passed.
     */
    override fun onSuccess(data: OrderModel) {
        BaseApplication.getHandler()
            .postDelayed(OrderSubmitRunnable(data, activity), SanKeConstant.ES_DELAY)
    }
}
