/*
 * Shows a searchable, filterable list of employee quit records and wires each row's edit, delete
 * and audit buttons, with paging and filtering handled by BaseListActivity. The permission flags
 * are computed lazily, so canEdit and canDelete are resolved when the adapter is first built and
 * stay fixed for the activity's life. The list actions route to EmpQuitAddEditActivity,
 * EmpQuitDetailActivity, a delete-confirm dialog, or OaApprovalUtils, and each is chosen by the
 * clicked view id or by the menu text picked.
 */
package com.crm.sankegsp.ui.oa.empQuit

import android.content.Context
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseListActivity
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.bean.comm.WorkAppItem
import com.crm.sankegsp.ui.oa.approval.OaApprovalUtils
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import com.crm.sankegsp.widget.dialog2.MenuDialog

class EmpQuitListActivity : BaseListActivity<EmpQuitBean>() {
    val canEdit by lazy {
        hasKey("menu_sys_oa_hr_quit_edit")
    }
    val canDelete by lazy {
        hasKey("menu_sys_oa_hr_quit_del")
    }

    val canAudit by lazy {
        hasKey("menu_sys_oa_hr_quit_auditoa")
    }
    val canUnAudit by lazy {
        hasKey("menu_sys_oa_hr_quit_unauditoa")
    }
    /**
     * The adapter gets the edit and delete flags at construction; createAdapter hands back this
     * same instance, so the listeners set in initEvent land on the adapter the base list uses.
     */
    private val mAdapter by lazy {
        EmpQuitListAdapter(canEdit, canDelete, false)
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, appItem: WorkAppItem) {
            val intent = Intent(context, EmpQuitListActivity::class.java)
            // The app item is passed under the "appItem" extra key; nothing in this class reads
            // it.
            intent.putExtra("appItem", appItem)
            context.startActivity(intent)
        }
    }

    override fun createAdapter(): BaseQuickAdapter<EmpQuitBean, BaseViewHolder> {
        return mAdapter
    }

    override fun initEvent() {
        super.initEvent()
        // With BaseQuickAdapter, clicks on child views reach the listener only for ids registered
        // here.
        mAdapter.addChildClickViewIds(R.id.ivEdit, R.id.ivDel, R.id.ivMoreAction)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.getItem(position)
            when (view.id) {
                R.id.ivEdit -> {
                    // Only records with billStatus 0 open for editing, launched with mode 1 and
                    // the record id, unlike goAdd, which uses mode 0 and an empty id.
                    if (bean.billStatus == 0) {
                        val title = binding.titleBar.title
                        EmpQuitAddEditActivity.launch(mContext, title, 1, bean.id)
                    } else {
                        ToastUtils.show("该状态无法编辑")
                    }
                }

                R.id.ivDel -> {
                    // Sends the single record id to the batch delete endpoint after confirmation,
                    // and recyclerContainer is handed over along with it.
                    UiUtils.delConfirmDialog(
                        mContext,
                        "hrs/emp/quit/batch/del",
                        bean.id,
                        recyclerContainer
                    )
                }

                R.id.ivMoreAction -> {
                    // The menu holds only the actions the user holds keys for, so with neither key
                    // it opens with an empty list.
                    val list = ArrayList<String>()

                    if (canAudit) {
                        list.add(ResUtils.getString(R.string.oa_audit))
                    }
                    if (canUnAudit) {
                        list.add(ResUtils.getString(R.string.oa_unAudit))
                    }
                    MenuDialog.Builder(mContext)
                        .setList(list)
                        .setListener { dialog, position, string ->
                            if (bean.billStatus == 2 || bean.billStatus == 11) {
                                ToastUtils.show("当前状态不允许此操作")
                            } else if (string == ResUtils.getString(R.string.oa_audit)) {
                                //审批通过
                                OaApprovalUtils.auditConfirmUi(
                                    mContext,
                                    "hrs/emp/quit/audit/batch",
                                    bean.id,
                                    1,
                                    recyclerContainer
                                )
                            } else if (string == ResUtils.getString(R.string.oa_unAudit)) {
                                //反审批
                                OaApprovalUtils.auditConfirmUi(
                                    mContext,
                                    "hrs/emp/quit/audit/batch",
                                    bean.id,
                                    0,
                                    recyclerContainer
                                )
                            }
                        }.show()
                }
            }
        }
    }

    override fun getFilterListVo(): MutableList<FilterModel>? {
        val list = mutableListOf<FilterModel>()
        // Each filter binds a label to a query field; the status and department filters also carry
        // an integer resource for their choices.
        list.add(FilterModel("状态", "billStatus", 1, R.integer.pv_oa_audit_status))
        list.add(FilterModel("部门", "orgId", 1, R.integer.pv_org))
        list.add(FilterModel("职位", "post", 0))
        list.add(FilterModel("最后工作日时间", "lastWorkDate", 2))
        return list
    }

    override fun getSearchHint(): String {
        return "姓名"
    }

    override fun goAdd() {
        val title = binding.titleBar.title
        EmpQuitAddEditActivity.launch(mContext, title, 0, "")
    }

    override fun goDetail(item: EmpQuitBean) {
        val title = binding.titleBar.title
        EmpQuitDetailActivity.launch(mContext, title, item.id)
    }

    override fun getSearchKeys(): Array<String> {
        // The search box text is matched against employeeName, in line with the name hint above.
        return arrayOf("employeeName")
    }

    override fun addAuthKey(): String {
        return "menu_sys_oa_hr_quit_add"
    }

    override fun getQueryUrl(): String {
        return "hrs/emp/quit/findPage"
    }
}
