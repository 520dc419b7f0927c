/*
 * Shows a searchable, filterable, paged list of KPI appraisal records loaded from the findPage
 * endpoint, with the base list activity supplying the query URL, search key and filters. Row taps
 * open the detail screen, and the add action opens the add/edit screen in mode 0. Each row's edit
 * and delete icons are wired here, and permission flags for them are passed to the adapter.
 */
package com.crm.sankegsp.ui.oa.kpi

import android.content.Context
import android.content.Intent

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseListActivity
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.bean.comm.WorkAppItem
import com.crm.sankegsp.ui.oa.kpi.bean.KpiBean
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils

import java.io.Serializable

class KpiListActivity : BaseListActivity<KpiBean>() {

    /**
     * Both permission flags are checked once, on first use, and then handed to the adapter built
     * below.
     */
    val canEdit: Boolean by lazy { hasKey("menu_sys_oa_hr_hrsPerformance_assesslist_edit")  }

    val canDelete : Boolean by lazy { hasKey("menu_sys_oa_hr_hrsPerformance_assesslist_del") }

    private val mAdapter by lazy { KpiListAdapter(canEdit, canDelete, false)
    }

    override fun initEvent() {
        super.initEvent()
        // The child views must be registered as clickable before the child-click listener will
        // receive taps on them.
        mAdapter.addChildClickViewIds(R.id.ivEdit, R.id.ivDel)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            when(view.id){

                // Deletion sends this single item's id to the batch-delete endpoint through the
                // shared confirm dialog.
                R.id.ivDel -> UiUtils.delConfirmDialog(mContext, "hrs/emp/merits/appraise/batch/del", item.id, recyclerContainer)

                R.id.ivEdit -> {
                    // Only records with billStatus 0 can be edited. Any other status shows a
                    // "cannot edit in this state" toast instead of opening the editor.
                    if(item.billStatus == 0){
                        // 1 = edit mode
                        KpiAddEditActivity.launch(mContext, binding.titleBar.title, 1, item.id)
                    }else{
                        ToastUtils.show("该状态无法编辑")
                    }
                }
            }
        }
    }

    override fun createAdapter(): BaseQuickAdapter<KpiBean, BaseViewHolder> {
        return mAdapter
    }

    override fun addAuthKey(): String {
        return "menu_sys_oa_hr_hrsPerformance_assesslist_add"
    }

    override fun getQueryUrl(): String {
        return "hrs/emp/merits/appraise/findPage"
    }

    override fun getSearchHint(): String {
        return "被考核人"
    }

    override fun getSearchKeys(): Array<out String> {
        return arrayOf("employeeName")
    }

    override fun getFilterListVo(): MutableList<FilterModel> {
        return arrayListOf(
            FilterModel("状态", "billStatus", 1, R.integer.pv_oa_audit_status),
            FilterModel("岗位名称", "post", 0),
            FilterModel("考核周期", "appraiseDate", 2),
        )
    }

    override fun goDetail(item: KpiBean) {
        KpiDetailActivity.launch(mContext, binding.titleBar.title, item.id)
    }

    override fun goAdd() {
        // 0 = add mode
        KpiAddEditActivity.launch(mContext, binding.titleBar.title, 0, "")
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, appItem: WorkAppItem) {
            val intent = Intent(context, KpiListActivity::class.java).apply {
                // The cast chooses the Serializable overload of putExtra for the work-app item.
                putExtra("appItem", appItem as Serializable)
            }
            context.startActivity(intent)
        }
    }
}
