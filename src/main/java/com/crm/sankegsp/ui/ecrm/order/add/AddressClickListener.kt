/*
 * Opens the customer address list for the order being confirmed. It passes the order's
 * localAddressId, uid and userMember, and the chosen address comes back through the launcher the
 * activity supplies.
 */
package com.crm.sankegsp.ui.ecrm.order.add

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.crm.sankegsp.ui.ecrm.customer.address.CusAddressListActivity
import com.crm.sankegsp.utils.ClickHelper

internal class AddressClickListener(private val goAddress: ActivityResultLauncher<Intent>, private val activity: AddOrderConfirmActivity) : View.OnClickListener {
    override fun onClick(vv: View) {
        // Fast repeated taps return here, so one tap opens one address list.
        if (ClickHelper.isFastDoubleClick()) {
            return
        }
        goAddress.launch(
            CusAddressListActivity.createIntent(
                activity,
                activity.bean.localAddressId,
                activity.bean.uid,
                activity.bean.userMember
            )
        )
    }
}
