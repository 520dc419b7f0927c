/*
 * Shows a searchable, filterable list of employees on top of BaseListActivity, which calls the
 * overrides here for the query URL, search keys, filter fields, add permission and navigation.
 * Three permission flags are read lazily once and passed to the adapter. initEvent wires the
 * per-row edit, delete and more-action icons. The more-action menu offers a leave entry that
 * collects a date and reason, posts them through OaHttpService, and refreshes the list on success.
 */
package com.crm.sankegsp.ui.oa.employee

import android.content.Context
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.oa.OaHttpService
import com.crm.sankegsp.base.BaseListActivity
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.bean.comm.WorkAppItem
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.ui.oa.employee.bean.EmployeeBean
import com.crm.sankegsp.ui.oa.employee.detail.ExistEmployeeDetailActivity
import com.crm.sankegsp.ui.oa.employee.dialog.LeaveJobDialog
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import com.crm.sankegsp.widget.dialog2.MenuDialog
import java.io.Serializable

class EmployeeListActivity: BaseListActivity<EmployeeBean>() {
    val canEdit by lazy { hasKey("menu_sys_oa_hr_employee_edit") }

    val canDelete by lazy { hasKey("menu_sys_oa_hr_employee_del") }

    //离职
    val canLeave by lazy { hasKey("menu_sys_oa_hr_employee_rejectaudit") }

    /**
     * Lazy, so the permission flags are only read when the adapter is first built, and they stay
     * fixed for the screen's life.
     */
    private val mAdapter by lazy { EmployeeListAdapter(canEdit, canDelete, canLeave) }

    override fun createAdapter(): BaseQuickAdapter<EmployeeBean, BaseViewHolder> {
        return mAdapter
    }



    override fun initEvent() {
        super.initEvent()
        // Child clicks only fire for ids registered here, so a new row icon must be added both to
        // this call and to the when below.
        mAdapter.addChildClickViewIds(R.id.ivEdit, R.id.ivDel, R.id.ivMoreAction)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = mAdapter.getItem(position)
            when (view.id) {
                R.id.ivEdit -> {
                    // The same launcher is called with 1 and the row's id here, and with 0 and an
                    // empty id in goAdd.
                    EmployeeAddEditActivity.launch(mContext, binding.titleBar.title, 1, bean.id)
                }

                R.id.ivDel -> {
                    // Passes recyclerContainer along with the batch delete path and this row's id.
                    UiUtils.delConfirmDialog(
                        mContext,
                        "hrs/emp/employee/batch/del",
                        bean.id,
                        recyclerContainer
                    )
                }

                R.id.ivMoreAction -> {
                    // If canLeave is false the list stays empty, so the menu still opens but has
                    // no entries.
                    val list = mutableListOf<String>()
                    if (canLeave) {
                        list.add("离职")
                    }
                    MenuDialog.Builder(mContext).setList(list).setListener { _, _, value ->
                        when (value) {
                            "离职" -> {
                                LeaveJobDialog.Builder(mContext)
                                    .setListener { _, date, reason ->
                                        OaHttpService.empLeave(this, bean.id, date, reason, object: DialogCallback<String>(mContext) {
                                            override fun onSuccess(data: String) {
                                                ToastUtils.show("操作成功")
                                                // Safe calls make the refresh a no-op if the
                                                // container or its delegate is null when the request
                                                // returns.
                                                recyclerContainer?.delegate?.refresh()
                                            }
                                        })
                                    }
                                    .show()
                            }
                        }

                    }.show()

                }
            }
        }
    }

    override fun getSearchHint(): String {
        return "姓名"
    }

    override fun getSearchKeys(): Array<String> {
        // One key, fullName, so the search box matches names only, as the hint says.
        return arrayOf("fullName")
    }

    override fun getFilterListVo(): List<FilterModel> {
        val list = mutableListOf<FilterModel>()
        list.add(FilterModel("岗位", "postName", 0))
        list.add(FilterModel("一级部门", "orgId", 1, R.integer.pv_org))
        // Only this field sets pickViewIsUseValueSearch, so the picked employee type searches by
        // value rather than as the other pickers do.
        val types = FilterModel("员工类型", "workedType", 1, R.integer.pv_emp_type).apply {
            this.pickViewIsUseValueSearch = true
        }
        list.add(types)
        list.add(FilterModel("试用期开始", "probationStartDate", 2))
        list.add(FilterModel("试用期结束", "probationEndDate", 2))
        list.add(FilterModel("出生月份", "birthMonth", 1, R.integer.pv_month))
        list.add(FilterModel("入职日期", "entryTime", 2))
        return list
    }

    override fun addAuthKey(): String {
        return "menu_sys_oa_hr_employee_add"
    }

    override fun goAdd() {
        EmployeeAddEditActivity.launch(mContext, binding.titleBar.title, 0, "")
    }

    override fun goDetail(item: EmployeeBean) {
        ExistEmployeeDetailActivity.launch(mContext, binding.titleBar.title, item.id)
    }

    override fun getQueryUrl(): String {
        return "hrs/emp/employee/office/findPage"
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, appItem: WorkAppItem) {
            val intent = Intent(context, EmployeeListActivity::class.java).apply {
                // The cast picks the Serializable putExtra overload; the key appItem must match
                // wherever the base class reads it.
                putExtra("appItem", appItem as Serializable)
            }
            context.startActivity(intent)
        }
    }
}
