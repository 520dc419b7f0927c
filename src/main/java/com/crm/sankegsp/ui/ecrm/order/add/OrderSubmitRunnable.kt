/*
 * Completes order creation after the post-submit delay: it notifies listeners, shows a submitted
 * toast, opens the new order's detail screen and closes the confirm screen.
 */
package com.crm.sankegsp.ui.ecrm.order.add

import com.crm.sankegsp.ui.ecrm.order.bean.OrderCloseEvent
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel
import com.crm.sankegsp.ui.ecrm.order.bean.OrderUpdateEvent
import com.crm.sankegsp.ui.ecrm.order.detail.OrderDetailActivity
import com.crm.sankegsp.utils.EventManager
import com.crm.sankegsp.utils.ToastUtils

internal class OrderSubmitRunnable(val data: OrderModel, val activity: AddOrderConfirmActivity) : Runnable {
    override fun run() {
        EventManager.post(OrderCloseEvent())
        // The close event is posted before this update event, whose flag is 0. UpdateRunnable
        // posts flag 1 for the edit path.
        EventManager.post(OrderUpdateEvent(data, 0))
        ToastUtils.show("提交成功")
        OrderDetailActivity.launch(activity.mContext, data.id)
        // The detail screen is launched from the activity's context first, and only then is the
        // confirm screen finished.
        activity.finish()
    }
}
