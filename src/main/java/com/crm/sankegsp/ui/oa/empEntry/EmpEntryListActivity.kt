/*
 * Lists employee entry bills from the hrs/emp/entry/findPage query inside the shared list screen,
 * with one name search key and four filters. Tapping a row opens the detail screen. The add action
 * opens the add/edit screen in type 0 with an empty id. The edit and delete icons on each row are
 * both handled by one child-click listener on the adapter.
 */
package com.crm.sankegsp.ui.oa.empEntry

import android.content.Context
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseListActivity
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.bean.comm.WorkAppItem
import com.crm.sankegsp.ui.oa.empEntry.bean.EmpEntryBean
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils

class EmpEntryListActivity : BaseListActivity<EmpEntryBean>() {

    companion object {
        @JvmStatic
        fun launch(context: Context, appItem: WorkAppItem) {
            val intent = Intent(context, EmpEntryListActivity::class.java)
            intent.putExtra("appItem", appItem)
            context.startActivity(intent)
        }
    }

    /**
     * Each permission flag is resolved by hasKey only once, on first read, and is then cached for
     * the life of the activity.
     */
    val canEdit : Boolean by lazy { hasKey("menu_sys_oa_hr_induction_edit") }
    val canDelete : Boolean by lazy { hasKey("menu_sys_oa_hr_induction_del") }
    val canAudit : Boolean by lazy { hasKey("menu_sys_oa_hr_induction_auditoa") }
    val canUnAudit : Boolean by lazy { hasKey("menu_sys_oa_hr_induction_unauditoa") }

    /**
     * Built lazily, so the edit and delete flags are read only when createAdapter first hands the
     * adapter to the base class.
     */
    private val mAdapter by lazy {
        EmpEntryListAdapter(canEdit,canDelete,false)
    }

    override fun addAuthKey(): String {
        return "menu_sys_oa_hr_induction_add"
    }

    override fun getSearchHint(): String {
        return "应聘者姓名"
    }

    /**
     * The single key sourceName is the field that the search hint refers to.
     */
    override fun getSearchKeys(): Array<String> {
        return arrayOf(
            "sourceName"
        )
    }

    override fun getQueryUrl(): String {
        return "hrs/emp/entry/findPage"
    }

    override fun getFilterListVo(): List<FilterModel> {
        val filters = mutableListOf<FilterModel>()
        filters.add(FilterModel("审核状态", "billStatus", 1,R.integer.pv_oa_audit_status))
        filters.add(FilterModel("应聘职位", "post", 0))
        filters.add(FilterModel("制单日期", "createDate", 2))
        filters.add(FilterModel("入职状态", "arrivalStatus", 1,R.integer.pv_arrival_status))
        return filters
    }

    override fun createAdapter(): BaseQuickAdapter<EmpEntryBean, BaseViewHolder> {
        return mAdapter
    }

    override fun initEvent() {
        super.initEvent()
        // The icon ids must be registered before the listener is set, or taps on those icons never
        // reach it.
        mAdapter.addChildClickViewIds(R.id.ivEdit,R.id.ivDel)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.getItem(position)
            when(view.id){
                R.id.ivEdit ->{
                    // Only bills still in the initial status can be edited
                    if(bean.billStatus == 0) {
                        // Type 1 with the bill's id opens the add/edit screen on an existing bill,
                        // unlike goAdd, which passes type 0 and an empty id.
                        EmpEntryAddEditActivity.launch(mContext, binding.titleBar.title, 1, bean.id)
                    }else{
                        ToastUtils.show("该状态无法编辑")
                    }
                }
                R.id.ivDel -> {
                    // The endpoint is a batch path, but only this one bill's id is given;
                    // recyclerContainer is passed to the confirmation dialog along with it.
                    UiUtils.delConfirmDialog(mContext, "hrs/emp/entry/batch/del", bean.id, recyclerContainer)
                }
            }
        }
    }
    override fun goAdd() {
        EmpEntryAddEditActivity.launch(mContext,binding.titleBar.title,0,"")
    }

    override fun goDetail(item: EmpEntryBean) {
        EmpEntryDetailActivity.launch(mContext,binding.titleBar.title,item.id)
    }
}
