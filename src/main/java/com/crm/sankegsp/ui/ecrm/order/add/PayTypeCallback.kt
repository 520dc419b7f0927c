/*
 * Stores the chosen pay type in the pay type field, with its id as key and its own name as label,
 * then calls sendChange.
 */
package com.crm.sankegsp.ui.ecrm.order.add

import com.crm.sankegsp.bean.comm.PayTypeModel
import com.crm.sankegsp.ui.selector.CommonSelector

internal class PayTypeCallback(private val activity: AddOrderConfirmActivity) : CommonSelector.CommonCallback<PayTypeModel> {
    override fun onResult(data: PayTypeModel, text: String?) {
        // Unlike CouponCallback, this uses data.name as the label, so the selector's text argument
        // is not used.
        activity.binding.fsvPayType.setKeyValue(data.id, data.name, data)
        activity.binding.fsvPayType.sendChange()
    }
}
