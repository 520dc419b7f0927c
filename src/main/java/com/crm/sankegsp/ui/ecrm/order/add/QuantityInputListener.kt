/*
 * Takes a whole-number quantity from 1 to 1000 for one order line, stores it as count and
 * refreshes the confirm screen. Any other input shows a toast and keeps the dialog open.
 */
package com.crm.sankegsp.ui.ecrm.order.add

import com.crm.sankegsp.ui.ecrm.order.bean.OrderSkuModel
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.widget.dialog2.BaseDialog
import com.crm.sankegsp.widget.dialog2.InputDialog

internal class QuantityInputListener(private var skuItem: OrderSkuModel, private val activity: AddOrderConfirmActivity) : InputDialog.OnListener {
    override fun onConfirm(dialog: BaseDialog, contentStr: String) {
        var count = 0
        // Text that does not parse, such as "abc" or "1.5", leaves count at 0, which the range
        // check below then rejects.
        try {
            count = contentStr.toInt()
        } catch (e: Exception) {
        }
        if (count <= 0 || count > 1000) {
            ToastUtils.show("请输入1-1000数字")
            return
        }
        // The text is parsed again here, but it has already parsed once, so this gives the same
        // value as count.
        skuItem.count = contentStr.toInt()
        dialog.dismiss()
        activity.refreshUi(true)
    }

    override fun onCancel(dialog: BaseDialog) {
        dialog.dismiss()
    }
}
