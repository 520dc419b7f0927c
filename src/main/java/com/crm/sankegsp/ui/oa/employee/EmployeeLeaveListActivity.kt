/*
 * Lists employees who have left, from a paged query endpoint, opens the employee detail screen
 * when a row is tapped, and offers one action from each row's more-action icon: withdrawing the
 * resignation. The base list activity runs paging, search and filtering through the overridden
 * hooks, and this class supplies the endpoint, search key, filter fields and adapter. One
 * permission flag gates the action and is also passed to the adapter. After the server call
 * succeeds, the list is refreshed so the changed record is reloaded.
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
import com.crm.sankegsp.ui.oa.employee.detail.EmployeeDetailActivity
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.widget.dialog2.MenuDialog

import kotlin.jvm.JvmStatic

class EmployeeLeaveListActivity : BaseListActivity<EmployeeBean>() {
    /**
     * Evaluated once, on first access, and then cached for the activity's life.
     */
    val canAudit by lazy { hasKey("menu_sys_oa_hr_leave_rejectaudit") }
    /**
     * The adapter receives false, false and canAudit, so building it triggers the permission
     * check.
     */
    private val mAdapter: EmployeeLeaveListAdapter by lazy { EmployeeLeaveListAdapter(false, false, canAudit) }

    override fun createAdapter(): BaseQuickAdapter<EmployeeBean, BaseViewHolder> {
        return mAdapter
    }

    override fun initEvent() {
        super.initEvent()
        mAdapter.addChildClickViewIds(R.id.ivMoreAction)
        mAdapter.setOnItemChildClickListener { _, view, i ->
            val bean = mAdapter.getItem(i) as EmployeeBean
            when (view.id) {
                R.id.ivMoreAction -> {
                    val list = arrayListOf<String>()
                    // Without the permission the list stays empty and the dialog opens with no
                    // choices.
                    if (canAudit) list.add("撤回离职")
                    MenuDialog.Builder(mContext).setList(list)
                        .setListener { _, _, str ->
                            if (str == "撤回离职") {
                                // The request is bound to this activity, and the returned string
                                // is ignored. Only success is handled here, so failure handling is
                                // left to DialogCallback.
                                OaHttpService.empOffice(this, bean.id, object : DialogCallback<String?>(mContext) {
                                    override fun onSuccess(data: String?) {
                                        ToastUtils.show("操作成功")
                                        // Because of the safe calls, no refresh happens if
                                        // recyclerContainer or its delegate is null.
                                        recyclerContainer?.delegate?.refresh()
                                    }
                                })
                            }
                        }.show()
                }
            }
        }
    }

    override fun getSearchKeys(): Array<String?> {
        // Search text is matched against fullName, whereas the resignation list searches
        // employeeName.
        return arrayOf("fullName")
    }

    override fun getQueryUrl(): String? {
        return "hrs/emp/employee/leave/findPage"
    }

    override fun getSearchHint(): String? {
        return "姓名"
    }

    /**
     * This body is empty, so the add action does nothing on this screen.
     */
    override fun goAdd() {

    }

    override fun goDetail(item: EmployeeBean) {
        EmployeeDetailActivity.launch(mContext, binding.titleBar.title, item.id)
    }

    override fun addAuthKey(): String {
        return ""
    }

    override fun getFilterListVo(): MutableList<FilterModel> {
        val list: MutableList<FilterModel> = ArrayList()
        list.add(FilterModel("岗位", "postName", 0))
        list.add(FilterModel("一级部门", "orgId", 1, R.integer.pv_org))
        // This filter is built separately so that pickViewIsUseValueSearch can be set to true
        // before it is added; the other picker filters keep their default.
        val model = FilterModel("员工类型", "workedType", 1, R.integer.pv_emp_type)
        model.pickViewIsUseValueSearch = true
        list.add(model)
        list.add(FilterModel("试用期开始", "probationStartDate", 2))
        list.add(FilterModel("试用期结束", "probationEndDate", 2))
        list.add(FilterModel("出生月份", "birthMonth", 1, R.integer.pv_month))
        list.add(FilterModel("离职日期", "leaveDate", 2))
        list.add(FilterModel("入职日期", "entryTime", 2))
        return list
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, appItem: WorkAppItem) {
            // The WorkAppItem is passed under the extra key appItem, the same key the resignation
            // list uses.
            val intent = Intent(context, EmployeeLeaveListActivity::class.java)
            intent.putExtra("appItem", appItem)
            context.startActivity(intent)
        }
    }

}
