/*
 * Shows the delivery details of one order: initView reads the orderId extra, queries
 * KfOrderHttpService for that order, and on a non-null result copies deliveryName, deliveryType
 * and deliveryId into three rows.
 */
package com.crm.sankegsp.ui.ecrm.order.list

import android.content.Context
import android.content.Intent

import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.KfOrderHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.databinding.ActivityDeliveryDetailBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel

class DeliveryDetailActivity : BaseBindingActivity<ActivityDeliveryDetailBinding>() {

    private var orderId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_delivery_detail
    }

    override fun initView() {
        // The string template turns a missing extra into the text "null", so orderId is never
        // Kotlin null.
        orderId = "${intent.getStringExtra("orderId")}"

        KfOrderHttpService.queryKfOrderDetail(this, orderId, "0", object : HttpCallback<OrderModel>() {
            override fun onSuccess(data: OrderModel?) {
                // A null result leaves the rows blank, and no failure handling is added here.
                if (data != null) {
                    binding.dtvDeliveryName.setValue(data.deliveryName)
                    binding.dtvDeliveryNumber.setValue(data.deliveryType)
                    binding.dtvDelivery.setValue(data.deliveryId)
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, orderId: String) {
            val intent = Intent(context, DeliveryDetailActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }
}
