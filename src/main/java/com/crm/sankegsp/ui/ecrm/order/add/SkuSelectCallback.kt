/*
 * Adds a product picked in the selector to the order's entryList. Prescription items are refused.
 * A product whose productId already matches a line's skuId raises that line's count by one.
 * Otherwise a new line is created with count 1, copying the product's name, number, spec, image,
 * manufacturer and prices. Every accepted pick ends with refreshUi(true).
 */
package com.crm.sankegsp.ui.ecrm.order.add

import com.crm.sankegsp.ui.ecrm.order.bean.OrderSkuModel
import com.crm.sankegsp.ui.ecrm.order.bean.SkuModel
import com.crm.sankegsp.ui.selector.OnSelectCallback
import com.crm.sankegsp.utils.ToastUtils

internal class SkuSelectCallback(private val activity: AddOrderConfirmActivity) : OnSelectCallback<SkuModel> {
    override fun onResult(t: SkuModel?) {
        // A null pick, meaning nothing was chosen, changes nothing.
        if (null == t) {
            return
        }

        if (t.isPrescription == 1) {
            ToastUtils.show("无法添加处方药信息")
            return
        }

        // An already listed product only gets its count raised
        var existe = false
        for (obj in activity.bean.entryList) {
            if (obj.skuId == t.productId) {
                // Only the first matching line is raised. This increment does not apply the 1000
                // cap that QuantityInputListener enforces.
                obj.count++
                existe = true
                break
            }
        }

        if (!existe) {
            activity.bean.entryList.add(OrderSkuModel().apply {
                count = 1

                isPrescription = t.isPrescription
                skuId = t.productId
                image = t.image
                manufacturer = t.manufacturer
                retailPrice = t.customerRetailPrice
                skuName = t.name
                skuNumber = t.number
                skuSpecModel = t.specModel
                // The customer price becomes the editable sale price. The customer cost price is
                // kept in localCustomerCostPrice as the floor that PriceInputListener checks.
                taxPrice = t.customerPrice
                localCustomerCostPrice = t.customerCostPrice
            })
        }

        activity.refreshUi(true)
    }
}
