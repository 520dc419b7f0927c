/*
 * After the update delay, posts an OrderUpdateEvent with flag 1 for the edited order, shows a
 * submitted toast and closes the screen. Unlike the create path, it opens no detail screen.
 */
package com.crm.sankegsp.ui.ecrm.order.add

import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel
import com.crm.sankegsp.ui.ecrm.order.bean.OrderUpdateEvent
import com.crm.sankegsp.utils.EventManager
import com.crm.sankegsp.utils.ToastUtils

internal class UpdateRunnable(val order: OrderModel, val activity: AddOrderConfirmActivity) : Runnable {
    override fun run() {
        EventManager.post(OrderUpdateEvent(order, 1))
        ToastUtils.show("提交成功")
        activity.finish()
    }

}
