/*
 * Holds the order being viewed, so that the activity's detail fragments share one copy.
 */
package com.crm.sankegsp.ui.ecrm.order.detail

import androidx.lifecycle.ViewModel
import com.crm.sankegsp.base.liveData.UnPeekLiveData
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel

class OrderDetailViewModel : ViewModel() {

    var orderLiveData = UnPeekLiveData<OrderModel>()

}
