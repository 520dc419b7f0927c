/*
 * Shows the customers returned for one member id in a single list with no paging and no search
 * box. launch passes a title and the member id, and initView stores the id. initData turns off
 * load-more and hides the search bar. getData posts the id to the query url and hands the
 * resulting list, or the error, to the list container's delegate, while CusRepeatAdapter draws
 * each customer as five labelled values.
 */
package com.crm.sankegsp.ui.ecrm.customer

import android.content.Context
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseListActivity
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.http.SimpleRequest
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean
import com.crm.sankegsp.widget.DataTextView
import java.util.HashMap

class CusRepeatActivity: BaseListActivity<CustomerBean>(){
    private val mAdapter by lazy { CusRepeatAdapter() }

    private var memberId = ""
    companion object{
        @JvmStatic fun launch(context: Context, memberId:String){
            val intent = Intent(context, CusRepeatActivity::class.java)
            intent.putExtra("title","重复客户")
            intent.putExtra("memberId",memberId)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        // A missing extra becomes the text "null", which would then be posted as the id.
        memberId = intent.getStringExtra("memberId").toString()
    }

    override fun initData() {
        super.initData()
        // Load-more is off because getData always fetches the full list regardless of page.
        recyclerContainer?.delegate?.setCanLoadMore(false)
        binding.llSearchViewBox.visibility = View.GONE
    }
    override fun createAdapter(): BaseQuickAdapter<CustomerBean, BaseViewHolder> = mAdapter

    override fun getQueryUrl(): String = "cs/customer/member/getByMemberId"
    override fun getSearchKeys(): Array<String>?  = null
    override fun getFilterListVo(): MutableList<FilterModel>? = null
    override fun addAuthKey(): String = ""
    /**
     * Carries the same memberId that getData posts directly.
     */
    override fun getCustomMapParam()= HashMap<String,Any> ().apply {
        put("memberId",memberId)
    }

    override fun goAdd() {

    }

    override fun goDetail(item: CustomerBean) {

    }

    /**
     * pageIndex is ignored and only memberId is sent, so every call fetches the same complete
     * list; handleData receives it as returned, possibly null.
     */
    override fun getData(pageIndex: Int) {
        SimpleRequest.post(getQueryUrl())
            .with(this)
            .put("memberId",memberId)
            .execute(object :HttpCallback<List<CustomerBean>>(){
                override fun onSuccess(data: List<CustomerBean>?) {
                    recyclerContainer?.delegate?.handleData(data)
                }

                override fun onError(e: Throwable?) {
                    recyclerContainer?.delegate?.handleError()
                }
            })
    }

    /**
     * Binds name, department, creation date, last purchase date and last exchange content for each
     * row.
     */
    class CusRepeatAdapter: BaseQuickAdapter<CustomerBean, BaseViewHolder>(R.layout.cus_repeat_rv_item){
        override fun convert(holder: BaseViewHolder, item: CustomerBean) {
            holder.getView<DataTextView>(R.id.dtvName).setValue(item.name)
            holder.getView<DataTextView>(R.id.dtvOrg).setValue(item.deptName)
            holder.getView<DataTextView>(R.id.dtvCreateTime).setValue(item.createDate)
            holder.getView<DataTextView>(R.id.dtvBuyTime).setValue(item.lastBuyDate)
            holder.getView<DataTextView>(R.id.dtvExchange).setValue(item.lastExchangeContent)
        }
    }
}
