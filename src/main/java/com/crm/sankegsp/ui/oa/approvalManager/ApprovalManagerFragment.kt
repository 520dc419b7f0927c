/*
 * Lists approval bills for one tab of ApprovalManagerActivity, filling the hooks of
 * BaseListFragment. It gives that class an adapter, filter definitions, a search key and hint, and
 * a query URL. The integer "type" argument, stored by newInstance and read in initView, picks one
 * of three endpoints. Tapping an item sends it to a detail screen chosen by its billKey.
 */
package com.crm.sankegsp.ui.oa.approvalManager

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseListFragment
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.ui.oa.empEntry.EmpEntryDetailActivity
import com.crm.sankegsp.ui.oa.empFormal.EmpFormalDetailActivity
import com.crm.sankegsp.ui.oa.empQuit.EmpQuitDetailActivity
import com.crm.sankegsp.ui.oa.empResign.EmpResignDetailActivity
import com.crm.sankegsp.ui.oa.kpi.KpiDetailActivity
import com.crm.sankegsp.ui.oa.recruit.RecruitApplyDetailActivity
import com.crm.sankegsp.utils.ToastUtils

class ApprovalManagerFragment : BaseListFragment<WaitHandleBean>() {

    private val mAdapter by lazy {
        OaWaitHandleListAdapter(false, false, false)
    }

    private var type: Int = 0

    override fun initView() {
        super.initView()
        // type keeps its default of 0, and so the else endpoint, until this line runs; the
        // fragment depends on newInstance having stored "type".
        type = arguments?.getInt("type")!!
    }

    override fun createAdapter(): BaseQuickAdapter<WaitHandleBean, BaseViewHolder> = mAdapter

    override fun getFilterListVo(): MutableList<FilterModel> {
        val filterModels = mutableListOf<FilterModel>()
        // The second argument names the query field each filter applies to: bill status, creator
        // name and creation date.
        filterModels.add(FilterModel("审核状态", "billStatus", 1, R.integer.pv_oa_audit_status))
        filterModels.add(FilterModel("制单人", "createName", 0))
        filterModels.add(FilterModel("制单日期", "createDate", 2))
        return filterModels
    }

    override fun goDetail(item: WaitHandleBean) {
        // Each supported billKey opens its own detail screen with the bill's name and id. Any
        // other key only shows a toast and opens nothing.
        when (item.billKey) {
            "hr_emp_quit" -> EmpQuitDetailActivity.launch(mContext, item.billKeyName, item.billId)
            "hr_emp_resign" -> EmpResignDetailActivity.launch(mContext, item.billKeyName, item.billId)
            "hr_emp_formal" -> EmpFormalDetailActivity.launch(mContext, item.billKeyName, item.billId)
            "hr_emp_entry_new" -> EmpEntryDetailActivity.launch(mContext, item.billKeyName, item.billId)
            "hr_emp_merits" -> KpiDetailActivity.launch(mContext, item.billKeyName, item.billId)
            "hr_recruit_apply" -> RecruitApplyDetailActivity.launch(mContext, item.billKeyName, item.billId)
            else -> ToastUtils.show("不支持查看此单据")
        }
    }

    /**
     * Search text is matched against billKeyName, which fits the hint returned by getSearchHint.
     */
    override fun getSearchKeys(): Array<String>? = arrayOf("billKeyName")

    // 1: processed, 2: initiated by me, otherwise pending
    override fun getQueryUrl(): String = when (type) {
        // Example: the activity's second tab, at position 1, arrives here as type 1 and loads this
        // history list.
        1 -> "hrs/oa/select/incompleteOAHistoryTask/list"
        2 -> "hrs/oa/select/incompleteOAMyCreateTask/list"
        else -> "scm/bos/activiti/incompleteOATask/list"
    }

    override fun getSearchHint(): String = "单据类型"

    companion object {
        @JvmStatic
        fun newInstance(type: Int): ApprovalManagerFragment {
            val fragment = ApprovalManagerFragment()
            fragment.arguments = Bundle().apply {
                // The key must match the one initView reads back.
                putInt("type", type)
            }
            return fragment
        }
    }
}
