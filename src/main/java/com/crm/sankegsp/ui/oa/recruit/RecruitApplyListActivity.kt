/*
 * Lists recruitment applications with keyword search, filters, and per-row edit and delete
 * actions, on top of BaseListActivity and the findPage query URL. Permission flags are read lazily
 * through hasKey, and the edit and delete flags are handed to the row adapter. Tapping a row opens
 * the detail screen. The edit icon opens the add/edit screen in mode 1, but only for billStatus 0
 * records. The add action opens the same screen in mode 0 with an empty id.
 */
package com.crm.sankegsp.ui.oa.recruit

import android.content.Context
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseListActivity
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.bean.comm.WorkAppItem
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import java.io.Serializable

/**
 *  招聘申请单
 */
class RecruitApplyListActivity : BaseListActivity<RecruitApplyBean>() {


    companion object {
        @JvmStatic
        fun launch(context: Context, appItem: WorkAppItem) {
            val intent = Intent(context, RecruitApplyListActivity::class.java)
            intent.putExtra("appItem", appItem as Serializable)
            context.startActivity(intent)
        }
    }

    /**
     * Each flag is computed by hasKey with its permission key on first use and then cached for the
     * activity's lifetime.
     */
    val canEdit by lazy {
        hasKey("menu_sys_oa_hr_recruit_edit")
    }
    val canDelete by lazy {
        hasKey("menu_sys_oa_hr_recruit_del")
    }
    val canAudit by lazy {
        hasKey("menu_sys_oa_hr_recruit_custauditoa")
    }
    val canUnAudit by lazy {
        hasKey("menu_sys_oa_hr_recruit_unauditoa")
    }

    /**
     * Reads the edit and delete flags when first built; the third argument is fixed to false here.
     */
    private val mAdapter by lazy {
        RecruitApplyListAdapter(canEdit, canDelete, false)
    }


    override fun getSearchHint(): String {
        return "岗位名称"
    }

    override fun addAuthKey(): String {
        return "menu_sys_oa_hr_recruit_add"
    }

    override fun getQueryUrl(): String {
        return "hrs/recruit/apply/findPage"
    }

    override fun createAdapter(): BaseQuickAdapter<RecruitApplyBean, BaseViewHolder> {
        return mAdapter
    }

    override fun initEvent() {
        super.initEvent()
        // Child clicks are only delivered to the listener below for view ids registered here.
        mAdapter.addChildClickViewIds(R.id.ivEdit, R.id.ivDel)
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            val item = mAdapter.getItem(i)
            when (view.id) {
                R.id.ivDel -> {
                    // Deletion goes through a confirm dialog that sends the row's id to the batch
                    // delete endpoint; recyclerContainer is handed over with it.
                    UiUtils.delConfirmDialog(
                        mContext,
                        "hrs/recruit/apply/batch/del",
                        item.id,
                        recyclerContainer
                    )
                }
                R.id.ivEdit -> {
                    // Only billStatus 0 may be edited. For example, a record with status 5 shows a
                    // toast instead of opening the editor.
                    if (item.billStatus == 0)
                        RecruitApplyAddEditActivity.launch(
                            mContext,
                            binding.titleBar.title,
                            1,
                            item.id
                        )
                    else ToastUtils.show("该状态无法编辑")
                }
            }
        }
    }

    /**
     * Filters cover billStatus, orgName, createDate and requiredLevel. The two option filters take
     * their choices from integer resources.
     */
    override fun getFilterListVo(): MutableList<FilterModel> {
        val list = ArrayList<FilterModel>()
        list.add(FilterModel("审核状态", "billStatus",
            1, R.integer.pv_oa_audit_status))
        list.add(FilterModel("申请部门", "orgName", 0))
        list.add(FilterModel("制单日期", "createDate", 2))
        list.add(FilterModel("需求等级", "requiredLevel",
            1, R.integer.pv_required_level,true))
        return list
    }

    override fun getSearchKeys(): Array<String> {
        // Keyword search matches the post field, the same field the search hint names.
        return arrayOf("post")
    }

    override fun goAdd() {
        // Mode 0 with an empty id opens a blank form, titled from this list's title.
        RecruitApplyAddEditActivity.launch(mContext,binding.titleBar.title, 0, "")
    }

    override fun goDetail(item: RecruitApplyBean) {
        // The list title is passed as the detail screen's titlePrefix.
        RecruitApplyDetailActivity.launch(mContext, binding.titleBar.title, item.id)
    }
}
