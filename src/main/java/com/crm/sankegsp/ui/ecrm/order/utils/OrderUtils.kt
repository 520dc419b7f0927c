/*
 * Helpers for the order screens: a prescription edit guard, starting a new order from a past
 * order, a customer or a single SKU, and replacing changed items in an in-memory list. Buy-again
 * and customer-based ordering first fetch data through a DialogCallback and act only in onSuccess.
 * For a non-null result they build or reset an OrderModel and pass it to the next add-order
 * screen; for a null result they show a toast and stop. The list helpers return new lists and
 * leave their inputs unchanged.
 */
package com.crm.sankegsp.ui.ecrm.order.utils

import android.content.Context

import com.crm.sankegsp.api.ecrm.KfOrderHttpService
import com.crm.sankegsp.api.ecrm.MemberHttpService
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean
import com.crm.sankegsp.ui.ecrm.customer.bean.SubscribeBean
import com.crm.sankegsp.ui.ecrm.order.add.AddOrderCusDetailActivity
import com.crm.sankegsp.ui.ecrm.order.add.AddOrderSearchSkuActivity
import com.crm.sankegsp.ui.ecrm.order.add.AddOrderSelectCusActivity
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel
import com.crm.sankegsp.ui.ecrm.order.bean.SkuModel
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils

import java.math.BigDecimal

object OrderUtils {
    /**
     * Blocks only when both conditions hold: a bound prescription id and a prescription item
     * (isPre). A blank prescriptionId or isPre false returns true with no toast.
     */
    fun checkCanModifyPrescription(bean: OrderModel, isPre: Boolean): Boolean {
        if (StringUtils.isNotBlank(bean.prescriptionId) && isPre) {
            ToastUtils.show("已绑定处方单无法添加或修改处方药品")
            return false
        }
        return true
    }

    fun buyAgain(context: Context, orderId: String) {
        KfOrderHttpService.queryKfOrderDetail(
            context,
            orderId,
            "0",
            object : DialogCallback<OrderModel?>(context) {
                override fun onSuccess(data: OrderModel?) {
                    if (data != null) {
                        // An order holding prescription drugs stops here, before any field is
                        // changed.
                        if (data.hasChuFang()) {
                            ToastUtils.show("订单中存在处方药品，无法再次购买")
                            return
                        }
                        // Marks the copy for local buy-again and wipes identity, status,
                        // supervisor, creator, payment and delivery fields, so the fetched order
                        // behaves as a new unsaved draft.
                        data.isLocalBuyAgain = true
                        data.id = ""
                        data.status = 0
                        data.supervisorStatus = 0
                        data.supervisorRemark = ""
                        data.supervisorName = ""
                        data.supervisorDate = ""
                        data.paid = 0

                        data.deliveryId = ""
                        data.deliveryDate = ""
                        data.createDate = ""
                        data.createId = ""
                        data.createName = ""

                        data.agencyId = ""
                        data.agencyName = ""

                        data.billDate = ""
                        data.bank = ""
                        data.receiptAccount = ""
                        data.payer = ""
                        data.payRemark = ""

                        data.prescriptionId = null
                        data.payPrice = BigDecimal.ZERO

                        // The cart is cleared first so it mirrors the old order's entries without
                        // duplicates.
                        data.localCart.clear()
                        // A null entryList leaves the cart empty, and the draft still opens.
                        if (data.entryList != null) {
                            for (model in data.entryList) {
                                val carSku = SkuModel()
                                carSku.productId = model.skuId
                                carSku.number = model.skuNumber
                                carSku.name = model.skuName
                                carSku.image = model.image
                                carSku.specModel = model.skuSpecModel
                                carSku.isPrescription = model.isPrescription
                                carSku.manufacturer = model.manufacturer
                                // The entry's taxPrice becomes the cart price and its count
                                // becomes localCount; localCheck true preselects every rebuilt
                                // line.
                                carSku.customerPrice = model.taxPrice
                                carSku.customerRetailPrice = model.retailPrice
                                carSku.unitName = model.unitName
                                carSku.localCount = model.count
                                carSku.localCheck = true

                                data.localCart.add(carSku)
                            }
                        }
                        context.startActivity(
                            AddOrderSearchSkuActivity.createIntent(
                                context,
                                data
                            )
                        )
                    } else {
                        ToastUtils.show("订单不存在")
                    }
                }
            })
    }

    fun addOrderByCusId(context: Context, cusId: String) {
        MemberHttpService.queryMemberDetail(
            context,
            cusId,
            object : DialogCallback<CustomerBean?>(context) {
                override fun onSuccess(data: CustomerBean?) {
                    if (data != null) {
                        // A fresh order carrying only the customer and its user fields and media
                        // is sent to the customer-detail step of order creation.
                        val model = OrderModel()
                        model.userMember = data
                        model.userName = data.name
                        model.userNumber = data.number
                        model.uid = data.id
                        model.orderMedia = data.theirMedia
                        context.startActivity(
                            AddOrderCusDetailActivity.createIntent(
                                context,
                                model
                            )
                        )
                    } else ToastUtils.show("客户不存在")
                }
            })
    }

    fun addOrderBySku(context: Context, skuModel: SkuModel) {
        // The SKU is forced to quantity 1 and checked, then the user picks a customer.
        skuModel.localCount = 1
        skuModel.localCheck = true
        AddOrderSelectCusActivity.launch(context, skuModel)
    }

    // 更新订单数据
    fun updateListBean(list: List<OrderModel>, updateBean: OrderModel): MutableList<OrderModel> {
        // Every element whose id equals updateBean.id is replaced; with no match the result is
        // just a copy. Example: ids [a, b] updated with b gives [a, b'], and with c gives [a, b].
        val ml: MutableList<OrderModel> = ArrayList()
        for (model in list) {
            if (model.id == updateBean.id) ml.add(updateBean)
            else ml.add(model)
        }
        return ml
    }

    // 更新列表数据，未找到时插入到首位
    fun updateListBean(
        list: List<SubscribeBean>,
        updateBean: SubscribeBean
    ): MutableList<SubscribeBean> {
        val ml: MutableList<SubscribeBean> = ArrayList()
        var isFind = false
        for (model in list) {
            if (model.id == updateBean.id) {
                isFind = true
                ml.add(updateBean)
            } else ml.add(model)
        }
        // Unlike the OrderModel version, a missing item is put first, but only if its id is not
        // blank. Example: [a, b] updated with c gives [c, a, b].
        if (!isFind && StringUtils.isNotBlank(updateBean.id)) ml.add(0, updateBean)
        return ml
    }
}
