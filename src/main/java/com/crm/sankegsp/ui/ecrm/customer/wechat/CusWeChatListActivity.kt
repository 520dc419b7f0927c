/*
 * Lists the WeChat records of one member, keyed by the member id passed to launch. Each getData
 * fetches the whole list in one request and hands it to the base list delegate. It then shows the
 * add button only when the current user has no record in that list. The add button opens the edit
 * screen with type 0 and a new bean that is already filled in. Each row's more icon offers an
 * edit, and only the record's creator can use it.
 */
package com.crm.sankegsp.ui.ecrm.customer.wechat

import android.content.Context
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseListActivity
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.cache.UserCache
import com.crm.sankegsp.http.SimpleRequest
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.customer.bean.CusWeChatBean
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.widget.DataTextView
import com.crm.sankegsp.widget.dialog2.MenuDialog

/**
 * Description:加微信管理列表
 */
class CusWeChatListActivity : BaseListActivity<CusWeChatBean>() {
    override fun goAdd() {

    }

    /**
     * getData posts to this same path.
     */
    override fun getQueryUrl(): String = "cs/customer/member/wechat/getByMemberId"

    override fun addAuthKey(): String = ""

    override fun getSearchKeys(): Array<String>? = null

    override fun getFilterListVo(): List<FilterModel>? = null

    override fun goDetail(item: CusWeChatBean) {

    }

    /**
     * Holds the member id from launch. It is sent as memberId in every query and copied into each
     * new bean.
     */
    var cusId = ""

    companion object {
        /**
         * 跳转加微信列表
         */
        @JvmStatic
        fun launch(context: Context, memberId: String) {
            val intent = Intent(context, CusWeChatListActivity::class.java)
            intent.putExtra("cusId",memberId)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        cusId = intent.getStringExtra("cusId").toString()
        // This list has no search box.
        binding.llSearchViewBox.visibility = View.GONE

    }

    override fun initEvent() {
        super.initEvent()
        binding.titleBar.setTitle("加微信列表")
        // This button is only visible when the last load found no record from the current user, so
        // each user can add at most one record this way.
        binding.titleBar.rightImgView.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) {
                return@setOnClickListener
            }
            CusWeChatAddEditActivity.launch(
                this,
                0,
                CusWeChatBean().apply {
                    createId = UserCache.getInstance().userId
                    createName = UserCache.getInstance().userInfo.fullName
                    // The new record reuses the member's WeChat from the first row. For example,
                    // if the first row has a member WeChat of "abc", the form opens with "abc".
                    // With an empty list it opens with "".
                    memberWechat = if(mAdapter.data.size>0) mAdapter.data[0].memberWechat else ""
                    memberId = cusId
                }
            )
        }

        mAdapter.addChildClickViewIds(R.id.ivMore)
        // The item is looked up by the position of the clicked row.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            if (view.id == R.id.ivMore) {
                // The menu has one entry. Picking it opens the edit screen with type 1 and the
                // row's own item, but only when item.createId equals the current user id.
                // Otherwise a toast is shown and nothing opens.
                MenuDialog.Builder(mContext).setList(arrayOf("修改"))
                    .setListener { dialog, index, data ->
                        if(item.createId!=UserCache.getInstance().userId){
                            ToastUtils.show("无法修改非自己创建项目")
                            return@setListener
                        }

                        CusWeChatAddEditActivity.launch(mContext, 1, item)
                    }.show()
            }
        }

    }

    /**
     * pageIndex is not used, and the whole list arrives in one response. The add button is hidden
     * before the request, so it stays hidden until the response decides.
     */
    override fun getData(pageIndex: Int) {
        binding.titleBar.rightImgView.visibility = View.GONE
        SimpleRequest.post(getQueryUrl()).with(this)
            .put("memberId", cusId)
            .execute(object : HttpCallback<List<CusWeChatBean>>() {
                override fun onSuccess(data: List<CusWeChatBean>) {
                    recyclerContainer?.delegate?.handleData(data)
                    //已有自己创建的记录时不显示右上角新增按钮
                    if(data.find { it.createId==UserCache.getInstance().userId }==null){
                        // For example, if the current user is u1 and the rows were created by u2
                        // and u3, the button shows. If any row has createId u1, it stays hidden.
                        binding.titleBar.setRightImageResource(R.mipmap.ic_add)
                        binding.titleBar.rightImgView.visibility = View.VISIBLE
                    }else{
                        binding.titleBar.rightImgView.visibility = View.GONE
                    }
                }

                // On error the delegate shows the failure, and the add button stays hidden from
                // the start of getData.
                override fun onError(e: Throwable?) {
                    recyclerContainer?.delegate?.handleError()
                }
            })
    }

    override fun createAdapter() = mAdapter

    var mAdapter = CusWeChatAdapter()

    /**
     * Each row shows the user WeChat, the member WeChat, the creator name and the creation date in
     * four DataTextViews from cus_wechat_rv_item.
     */
    class CusWeChatAdapter : BaseQuickAdapter<CusWeChatBean, BaseViewHolder>(R.layout.cus_wechat_rv_item) {
        override fun convert(holder: BaseViewHolder, item: CusWeChatBean) {
            holder.getView<DataTextView>(R.id.dtvUserWechat).setValue(item.userWechat)
            holder.getView<DataTextView>(R.id.dtvMemberWechat).setValue(item.memberWechat)
            holder.getView<DataTextView>(R.id.dtvCreateName).setValue(item.createName)
            holder.getView<DataTextView>(R.id.dtvCreateDate).setValue(item.createDate)
        }
    }

}
