/*
 * Writes a picked coupon into the confirm screen's coupon field, with the coupon id as key and the
 * selector's text as label, then calls sendChange on that field.
 */
package com.crm.sankegsp.ui.ecrm.order.add

import com.crm.sankegsp.bean.comm.CouponModel
import com.crm.sankegsp.ui.selector.CommonSelector

internal class CouponCallback(private val activity: AddOrderConfirmActivity) : CommonSelector.CommonCallback<CouponModel> {
    override fun onResult(data: CouponModel, text: String) {
        activity.binding.fsvCouponId.setKeyValue(data.id, text, data)
        activity.binding.fsvCouponId.sendChange()
    }
}
