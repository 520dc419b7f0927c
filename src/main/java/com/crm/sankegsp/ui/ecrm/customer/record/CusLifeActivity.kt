/*
 * Shows a customer's life record as a two-sided timeline and offers a shortcut to create an order
 * for that customer. launch puts the CustomerBean into the intent under "cusBean", and initView
 * reads it back and attaches a CusLifeAdapter to the list. initData fetches the records once
 * through MemberHttpService and hands them to the adapter. The add button in the title bar passes
 * a double-click guard and a menu permission check before it calls OrderUtils.addOrderByCusId.
 */
package com.crm.sankegsp.ui.ecrm.customer.record

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.MemberHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.bean.PageRsp
import com.crm.sankegsp.bean.comm.OperationRecordBean
import com.crm.sankegsp.cache.MenuManager
import com.crm.sankegsp.databinding.ActivityCusLifeBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean
import com.crm.sankegsp.ui.ecrm.order.utils.OrderUtils
import com.crm.sankegsp.utils.ClickHelper

class CusLifeActivity : BaseBindingActivity<ActivityCusLifeBinding>() {


    companion object {

        @JvmStatic
        fun launch(context: Context, cusBean: CustomerBean) {
            // The extra key "cusBean" must match the key initView reads with getSerializableExtra.
            context.startActivity(Intent(context, CusLifeActivity::class.java).apply {
                putExtra("cusBean", cusBean)
            })

        }
    }

    private var cusBean: CustomerBean? = null


    private var adapter: CusLifeAdapter = CusLifeAdapter()


    override fun getLayoutId(): Int {
        return R.layout.activity_cus_life
    }

    override fun initView() {

        // An absent extra gives null here rather than an immediate crash; the !! in getData and in
        // the add handler then throws instead.
        cusBean = intent.getSerializableExtra("cusBean") as CustomerBean?

        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@CusLifeActivity)
            adapter = this@CusLifeActivity.adapter
        }

    }

    override fun initData() {

        getData()

    }


    private fun getData() {
        // This is a single request with no paging: only the records of the returned PageRsp are
        // used, and only onSuccess is overridden.
        MemberHttpService.queryLifeRecordList(mContext, cusBean!!.id, object : HttpCallback<PageRsp<OperationRecordBean>>() {
            override fun onSuccess(data: PageRsp<OperationRecordBean>) {
                // setList replaces whatever the adapter held, so a repeated call shows the new
                // result rather than appending to it.
                adapter.setList(data.records)
            }
        })
    }

    override fun initEvent() {
        binding.titleBar.setRightImageResource(R.mipmap.ic_add)
        binding.titleBar.rightImgView.setOnClickListener {
            // Rapid repeated taps are dropped, so one tap cannot start two order creations.
            if (!ClickHelper.isFastDoubleClick()) {
                if (MenuManager.getInstance().hasKeyAndTip("menu_sys_service_order_create_add")) {
                    OrderUtils.addOrderByCusId(mContext, cusBean!!.id)
                }
            }
        }
    }

    class CusLifeAdapter : BaseQuickAdapter<OperationRecordBean, BaseViewHolder>(R.layout.cus_life_rv_item) {

        // Timeline entries alternate between the left and the right side
        override fun convert(helper: BaseViewHolder, item: OperationRecordBean) {
            // Even binding positions go left and odd ones go right, so positions 0, 2 and 4 fill
            // the left column and 1 and 3 fill the right.
            if (helper.bindingAdapterPosition % 2 == 0) {
                // Date and digest are joined with no separator. Each branch shows its own text,
                // dot and line and hides the other side's, because a recycled holder keeps the
                // visibility it last had.
                helper.setText(R.id.tvLeftContent, item.createDate + item.digest)
                    .setGone(R.id.tvLeftContent, false)
                    .setGone(R.id.tvRightContent, true)
                    .setGone(R.id.leftDot, false)
                    .setGone(R.id.leftLine, false)
                    .setGone(R.id.rightDot, true)
                    .setGone(R.id.rightLine, true)
            } else {
                helper.setText(R.id.tvRightContent, item.createDate + item.digest)
                    .setGone(R.id.tvLeftContent, true)
                    .setGone(R.id.tvRightContent, false)
                    .setGone(R.id.leftDot, true)
                    .setGone(R.id.leftLine, true)
                    .setGone(R.id.rightDot, false)
                    .setGone(R.id.rightLine, false)
            }
        }
    }

}
