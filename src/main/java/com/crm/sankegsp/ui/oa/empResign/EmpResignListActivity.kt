/*
 * Lists employee resignation records from a paged query endpoint and routes row actions to the
 * add/edit, detail, delete and audit flows. BaseListActivity runs paging, search and filtering
 * through the overridden hooks below, and this class supplies the endpoint, search key, filter
 * fields and adapter. Permission flags are read lazily through hasKey, and the edit and delete
 * flags are handed to the adapter when it is first created. Taps on row icons all go through one
 * child-click listener that dispatches on the view id, and the delete and audit calls receive
 * recyclerContainer.
 */
package com.crm.sankegsp.ui.oa.empResign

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

import kotlin.jvm.JvmStatic

class EmpResignListActivity : BaseListActivity<EmpResignBean>() {
    /**
     * Each flag calls hasKey only on first access; the cached result is reused for the rest of the
     * activity's life.
     */
    val canEdit by lazy { hasKey("menu_sys_oa_hr_resign_edit") }
    val canDelete by lazy { hasKey("menu_sys_oa_hr_resign_del") }
    val canAudit by lazy { hasKey("menu_sys_oa_hr_resign_auditoa") }
    val canUnAudit by lazy { hasKey("menu_sys_oa_hr_resign_unauditoa") }
    /**
     * Building the adapter forces canEdit and canDelete to be evaluated, so hasKey must already be
     * usable when createAdapter first runs.
     */
    private val mAdapter: EmpResignListAdapter by lazy { EmpResignListAdapter(canEdit, canDelete, false) }

    override fun createAdapter(): BaseQuickAdapter<EmpResignBean, BaseViewHolder> {
        return mAdapter
    }

    override fun initEvent() {
        super.initEvent()
        // Only the views registered here fire the child-click listener, so an id added to the when
        // below must also be listed here.
        mAdapter.addChildClickViewIds(R.id.ivEdit, R.id.ivDel, R.id.ivMoreAction)
        mAdapter.setOnItemChildClickListener { _, view, i ->
            val bean = mAdapter.getItem(i) as EmpResignBean
            when (view.id) {
                R.id.ivDel -> {
                    UiUtils.delConfirmDialog(mContext, "hrs/emp/resign/batch/del", bean.id, recyclerContainer)
                }

                R.id.ivEdit -> {
                    // Editing opens the form in mode 1 with the record id only when billStatus is
                    // 0; any other status shows a toast saying the record cannot be edited.
                    if (bean.billStatus == 0) {
                        EmpResignAddEditActivity.launch(mContext, binding.titleBar.title, 1, bean.id)
                    } else {
                        ToastUtils.show("该状态无法编辑")
                    }
                }

                R.id.ivMoreAction -> {
                    // The menu entries depend only on permissions, so with neither permission the
                    // dialog opens with an empty list.
                    val list = arrayListOf<String>()
                    if (canAudit) list.add(ResUtils.getString(R.string.oa_audit))
                    if (canUnAudit) list.add(ResUtils.getString(R.string.oa_unAudit))
                    MenuDialog.Builder(mContext).setList(list)
                        .setListener { _, _, str ->
                            if (bean.billStatus == 2 || bean.billStatus == 11) {
                                ToastUtils.show("当前状态不允许此操作")
                                return@setListener
                            }
                            // The picked text is compared with the same string resources used to
                            // build the list, so both sides must keep using oa_audit and
                            // oa_unAudit.
                            if (str == ResUtils.getString(R.string.oa_audit)) {
                                // Audit and unaudit call the same batch endpoint and differ only
                                // in the flag: 1 for audit, 0 for unaudit.
                                OaApprovalUtils.auditConfirmUi(
                                    mContext,
                                    "hrs/emp/resign/audit/batch",
                                    bean.id,
                                    1,
                                    recyclerContainer,
                                )
                            } else if (str == ResUtils.getString(R.string.oa_unAudit)) {
                                OaApprovalUtils.auditConfirmUi(
                                    mContext,
                                    "hrs/emp/resign/audit/batch",
                                    bean.id,
                                    0,
                                    recyclerContainer,
                                )
                            }
                        }.show()
                }
            }
        }
    }

    override fun getSearchKeys(): Array<String?> {
        return arrayOf("employeeName")
    }

    override fun getQueryUrl(): String? {
        return "hrs/emp/resign/findPage"
    }

    override fun getSearchHint(): String? {
        return "姓名"
    }

    override fun goAdd() {
        // Mode 0 with an empty id opens the form for a new record, unlike the mode 1 call with the
        // bean id used for editing.
        EmpResignAddEditActivity.launch(mContext, binding.titleBar.title, 0, "")
    }

    override fun goDetail(item: EmpResignBean) {
        EmpResignDetailActivity.launch(mContext, binding.titleBar.title, item.id)
    }

    override fun addAuthKey(): String {
        return "menu_sys_oa_hr_resign_add"
    }

    override fun getFilterListVo(): MutableList<FilterModel> {
        val list: MutableList<FilterModel> = ArrayList()
        list.add(FilterModel("状态", "billStatus", 1, R.integer.pv_oa_audit_status))
        list.add(FilterModel("部门", "orgId", 1, R.integer.pv_org))
        list.add(FilterModel("职位", "post", 0))
        list.add(FilterModel("申请日期", "applyDate", 2))
        return list
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, appItem: WorkAppItem) {
            // The WorkAppItem is passed under the extra key appItem, and whatever reads it must
            // use the same key.
            val intent = Intent(context, EmpResignListActivity::class.java)
            intent.putExtra("appItem", appItem)
            context.startActivity(intent)
        }
    }
}
