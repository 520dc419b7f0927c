/*
 * Opens the invoice screen with the order's current orderInvoice and the whole order bean. Its
 * result returns through the activity's invoice launcher.
 */
package com.crm.sankegsp.ui.ecrm.order.add

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.crm.sankegsp.utils.ClickHelper

internal class InvoiceClickListener(private val goInvoice: ActivityResultLauncher<Intent>, private val activity: AddOrderConfirmActivity) : View.OnClickListener {
    override fun onClick(vv: View) {
        // Fast repeated taps return early, so one tap opens one invoice screen.
        if (ClickHelper.isFastDoubleClick()) {
            return
        }
        goInvoice.launch(OrderAddInvoiceActivity.createIntent(activity.mContext, activity.bean.orderInvoice, activity.bean))
    }
}
