/*
 * Inflates the discount layout for the order detail screen and gets the shared
 * OrderDetailViewModel, but initData is empty, so nothing here fills the view.
 */
package com.crm.sankegsp.ui.ecrm.order.detail

import androidx.fragment.app.activityViewModels
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseBindingFragment
import com.crm.sankegsp.databinding.FragmentOrderDetailDiscountBinding
import kotlin.jvm.JvmStatic

class OrderDetailDiscountFragment : BaseBindingFragment<FragmentOrderDetailDiscountBinding>() {
    companion object{
        @JvmStatic
        fun newInstance(): OrderDetailDiscountFragment {
            return OrderDetailDiscountFragment()
        }
    }

    /**
     * Scoped to the activity, so it is the same instance the other order detail fragments use.
     */
    private val vm: OrderDetailViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_detail_discount
    }

    override fun initData() {

    }
}
