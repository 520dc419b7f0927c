/*
 * Checks a sale price typed into the input dialog for one order line. An accepted price becomes
 * the line's taxPrice and the confirm screen is refreshed. Bad or too-low input only shows a toast
 * and keeps the dialog open.
 */
package com.crm.sankegsp.ui.ecrm.order.add

import com.crm.sankegsp.cache.MenuManager
import com.crm.sankegsp.ui.ecrm.order.bean.OrderSkuModel
import com.crm.sankegsp.utils.RegexUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.widget.dialog2.BaseDialog
import com.crm.sankegsp.widget.dialog2.InputDialog
import java.math.BigDecimal

internal class PriceInputListener(private var skuItem: OrderSkuModel, private val activity: AddOrderConfirmActivity) : InputDialog.OnListener {

    override fun onConfirm(dialog: BaseDialog, contentStr: String) {
        // The RegexUtils.isPrice check comes first, so the BigDecimal constructor below only gets
        // text that passed it.
        if (!RegexUtils.isPrice(contentStr)) {
            ToastUtils.show("请输入正确销售价")
            return
        }
        val thisPrice = BigDecimal(contentStr)
        // Without the "unlimit_price" menu right the price may not go below the customer cost price
        if (!MenuManager.getInstance().hasKey("unlimit_price") && null != skuItem.localCustomerCostPrice && thisPrice < skuItem.localCustomerCostPrice) {
            ToastUtils.show("不能小于最低限价：" + skuItem.localCustomerCostPrice)
            return
        }
        skuItem.taxPrice = thisPrice
        // The dialog is dismissed only after a valid price has been stored. The screen is
        // refreshed after that.
        dialog.dismiss()
        activity.refreshUi(true)
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}
