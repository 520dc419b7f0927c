/*
 * Opens the drug-user screen for the order, seeded with the order's medicineManMessage and uid.
 * Its result goes back through the activity's drug launcher.
 */
package com.crm.sankegsp.ui.ecrm.order.add

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.crm.sankegsp.utils.ClickHelper

internal class DrugClickListener(private val goDrug: ActivityResultLauncher<Intent>, private val activity: AddOrderConfirmActivity) : View.OnClickListener {
    override fun onClick(vv: View) {
        // Fast double taps are ignored, so one tap launches one screen.
        if (ClickHelper.isFastDoubleClick()) {
            return
        }
        goDrug.launch(OrderAddDrugUserActivity.createIntent(activity.mContext, activity.bean.medicineManMessage, activity.bean.uid))
    }
}
