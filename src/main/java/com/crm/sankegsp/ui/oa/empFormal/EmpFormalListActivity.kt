/*
 * Shows a searchable, filterable list of staff regularization records by supplying the query
 * endpoint, search key, filter definitions and row adapter that BaseListActivity needs. Edit,
 * delete, audit and unaudit rights are each looked up once through hasKey and gate what the rows
 * offer. Row icon taps go to the edit screen, a delete confirmation, or an audit menu, and the
 * status of the tapped record decides which of these may go ahead. The title bar's right text
 * opens the upcoming-regularization list with the same WorkAppItem this screen was launched with.
 */
package com.crm.sankegsp.ui.oa.empFormal

import android.content.Context
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseListActivity
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.bean.comm.WorkAppItem
import com.crm.sankegsp.ui.oa.approval.OaApprovalUtils
import com.crm.sankegsp.ui.oa.employee.soonFormal.SoonFormalListActivity
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import com.crm.sankegsp.widget.dialog2.MenuDialog
import java.io.Serializable

/*
 * 转正管理列表页
*/

class EmpFormalListActivity :BaseListActivity<EmpFormalBean>() {

    companion object{
        @JvmStatic
        fun launch(context: Context,appItem: WorkAppItem){
            val intent = Intent(context, EmpFormalListActivity::class.java)
            // The item is stored under "appItem" and read back and cast to WorkAppItem when the
            // right title text is tapped, so callers must always supply it.
            intent.putExtra("appItem",appItem as Serializable)
            context.startActivity(intent)
        }
    }

    override fun getQueryUrl(): String  = "hrs/emp/formal/findPage"

    override fun getSearchKeys(): Array<String>  = arrayOf("employeeName")

    override fun getSearchHint(): String  = "姓名"

    override fun getFilterListVo(): MutableList<FilterModel> {
        return mutableListOf<FilterModel>().also {
            it.add(FilterModel("状态","billStatus",1,R.integer.pv_oa_audit_status))
            it.add(FilterModel("职位","post",0))
            it.add(FilterModel("转正类型","formalType",1,R.integer.pv_formal_type,true))
            it.add(FilterModel("转正日期","checkDate", 2))
        }

    }

    override fun addAuthKey(): String {
        return "menu_sys_oa_hr_formal_add"
    }

    /**
     * Each permission flag is computed on first access and then cached for the life of the
     * activity.
     */
    val canEdit: Boolean by lazy {
        hasKey("menu_sys_oa_hr_formal_edit")
    }

    val canDelete: Boolean by lazy {
        hasKey("menu_sys_oa_hr_formal_del")
    }

     val canAudit:Boolean by lazy {
        hasKey("menu_sys_oa_hr_formal_auditoa")
    }

     val canUnAudit:Boolean by lazy {
        hasKey("menu_sys_oa_hr_formal_unauditoa")
    }

    /**
     * Built on first access, so the adapter captures the edit and delete flags as they stand at
     * that moment.
     */
    private val mAdapter : EmpFormalListAdapter by lazy {  EmpFormalListAdapter(canEdit,canDelete,false) }

    override fun createAdapter(): BaseQuickAdapter<EmpFormalBean, BaseViewHolder> {
        return mAdapter
    }

    override fun goAdd() {
        // Mode 0 with an empty id opens a blank form, whereas editing passes mode 1 and the record
        // id.
        EmpFormalAddEditActivity.launch(mContext,binding.titleBar.title.toString(),0,"")
    }

    override fun goDetail(item: EmpFormalBean) {
        EmpFormalDetailActivity.launch(mContext,binding.titleBar.title.toString(),item.id)
    }

    override fun initEvent() {
        super.initEvent()
        binding.titleBar.setRightText("即将转正员工")
        binding.titleBar.setRightTextClickListener {
            SoonFormalListActivity.launch(mContext, intent.getSerializableExtra("appItem") as WorkAppItem)
        }
        mAdapter.addChildClickViewIds(R.id.ivEdit,R.id.ivDel,R.id.ivMoreAction)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.getItem(position)
            when(view.id){
                R.id.ivEdit->{
                    // Only records with billStatus 0 can be edited; any other status only shows a
                    // toast.
                    if ( bean.billStatus == 0) {
                        EmpFormalAddEditActivity.launch(mContext, binding.titleBar.title.toString(), 1, bean.id)
                    }else{
                        ToastUtils.show("该状态无法编辑")
                    }
                }
                R.id.ivDel->{//删除
                    // The confirmation dialog receives the batch delete endpoint, this record's id
                    // and the list container.
                    UiUtils.delConfirmDialog(mContext,"hrs/emp/formal/batch/del",bean.id,recyclerContainer)
                }
                R.id.ivMoreAction->{
                    // Menu entries depend only on permissions, so a user with neither audit right
                    // gets an empty menu.
                    val list = mutableListOf<String>()
                    if (canAudit){
                        list.add(ResUtils.getString(R.string.oa_audit))
                    }
                    if (canUnAudit){
                        list.add(ResUtils.getString(R.string.oa_unAudit))
                    }
                    MenuDialog.Builder(mContext).setList(list).setListener { dialog, position, string ->
                        if ( bean.billStatus == 2  || bean.billStatus == 11) {
                            ToastUtils.show("当前状态不允许此操作")
                        }else{
                            // The choice is matched by its display string, and both actions use
                            // the same batch endpoint: flag 1 for audit, 0 for unaudit.
                            if (string == ResUtils.getString(R.string.oa_audit)){//审核
                                OaApprovalUtils.auditConfirmUi(mContext,"hrs/emp/formal/audit/batch",bean.id,1, recyclerContainer)
                            }else if (string == ResUtils.getString(R.string.oa_unAudit)){//反审核
                                OaApprovalUtils.auditConfirmUi(mContext,"hrs/emp/formal/audit/batch",bean.id,0, recyclerContainer)

                            }
                        }
                    }.show()
                }

            }

        }
    }
}
