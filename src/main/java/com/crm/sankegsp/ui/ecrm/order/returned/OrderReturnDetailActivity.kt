/*
 * Shows one return application read-only. launch puts the id into the intent, and initData reads
 * it back. initData then sets llFormBox as the load-state area and requests the detail. On success
 * the model is stored in applyReq and refreshUi fills the fields and two product lists; null data
 * shows the empty state and an error shows the error state. reTry repeats the same request.
 */
package com.crm.sankegsp.ui.ecrm.order.returned

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.KfOrderHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.databinding.ActivityOrderReturnDetailBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.order.bean.OrderReturnModel
import com.crm.sankegsp.ui.ecrm.order.bean.OrderReturnProductBean
import com.crm.sankegsp.ui.ecrm.order.returned.addEdit.OrderReturnAddEditActivity
import com.crm.sankegsp.utils.PriceUtils

class OrderReturnDetailActivity : BaseBindingActivity<ActivityOrderReturnDetailBinding>() {

    private var orderId = ""

    private val mAdapter = OrderReturnAddEditActivity.OrderProductAdapter()
    private val exAdapter = OrderReturnAddEditActivity.OrderProductExAdapter()
    private var applyReq: OrderReturnModel = OrderReturnModel()

    override fun getLayoutId(): Int = R.layout.activity_order_return_detail

    override fun initView() {
        binding.rvProduct.layoutManager = LinearLayoutManager(mContext)
        binding.rvProduct.adapter = mAdapter

        binding.rvProductEx.layoutManager = LinearLayoutManager(mContext)
        binding.rvProductEx.adapter = exAdapter
    }

    override fun initData() {
        orderId = intent.getStringExtra("id").toString()
        // Runs before getData, so the show calls in the request callback act on llFormBox.
        setLoadSir(binding.llFormBox)
        getData()
    }

    private fun getData() {
        KfOrderHttpService.queryReturnApplyOrderDetail(this, orderId, object : HttpCallback<OrderReturnModel>() {
            override fun onSuccess(data: OrderReturnModel?) {
                if (data != null) {
                    // applyReq is replaced only when the response is non-null, and refreshUi reads
                    // everything from it.
                    applyReq = data
                    refreshUi()
                    showContent()
                } else {
                    showEmpty()
                }
            }

            override fun onError(e: Throwable?) {
                showError()
            }
        })
    }

    override fun reTry() {
        getData()
    }

    private fun refreshUi() {
        binding.dtvOrderId.setValue(applyReq.orderId)
        binding.dtvReason.setValue(applyReq.reason)
        binding.dtvCheckerName.setValue(applyReq.createName)
        binding.dtvRealName.setValue(applyReq.returnName)
        binding.dtvDes.setValue(applyReq.description)
        // The amount is shown as text formatted by PriceUtils.getStr.
        binding.dtvReturnAmount.setValue(PriceUtils.getStr(applyReq.returnAmount))

        // The first list gets every entry, whatever its returnType.
        mAdapter.setList(applyReq.entryList)

        // The second list keeps only entries whose returnType is 1. For example, entries with
        // types 1, 2, 1 give three rows above and two here, and both adapters share the same item
        // objects.
        val subList = ArrayList<OrderReturnProductBean>()
        for (item in applyReq.entryList) {
            if (item.returnType == 1) {
                subList.add(item)
            }
        }
        exAdapter.setList(subList)
    }

    companion object {

        @JvmStatic
        fun launch(context: Context, id: String) {
            // The "id" key must match the one initData reads.
            val intent = Intent(context, OrderReturnDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
