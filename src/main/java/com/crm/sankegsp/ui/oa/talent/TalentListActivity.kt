/*
 * Shows a paged, searchable list of talent records loaded from the findPage path, and lets the
 * user add, open, edit or delete a row or record its interview or entry result. The base list
 * activity drives loading, searching and filtering through the overridden getters, while initEvent
 * wires each row's buttons to actions gated by permission flags. Each flag is resolved lazily,
 * once, on first read. Each successful status update ends by asking recyclerContainer's delegate
 * to refresh, so the list reloads from the server rather than patching the row in place.
 */
package com.crm.sankegsp.ui.oa.talent

import android.content.Context
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.oa.OaHttpService
import com.crm.sankegsp.base.BaseListActivity
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.bean.comm.WorkAppItem
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.ui.oa.talent.bean.TalentBean
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.UiUtils
import com.crm.sankegsp.widget.dialog2.MenuDialog
import com.crm.sankegsp.widget.dialog2.SelectDialog
import java.io.Serializable
import kotlin.jvm.JvmStatic

class TalentListActivity : BaseListActivity<TalentBean>() {
    /**
     * Returns the lazily built adapter, so the base class and initEvent share one instance even
     * though mAdapter is declared below.
     */
    override fun createAdapter(): BaseQuickAdapter<TalentBean, BaseViewHolder> {
        return mAdapter
    }
    private val mAdapter by lazy { TalentListAdapter() }

    /**
     * Each flag calls hasKey only the first time it is read and keeps that answer for the life of
     * the activity, so a permission change shows up only after the screen is reopened.
     */
    val canEdit by lazy { hasKey("menu_sys_oa_hr_source_edit") }
    val canDelete by lazy { hasKey("menu_sys_oa_hr_source_del") }
    val canQrCode by lazy { hasKey("menu_sys_oa_hr_source_qrcode") }
    val canUpdateStatus by lazy { hasKey("menu_sys_oa_hr_source_updateStatus") }
    val canUpdateType by lazy { hasKey("menu_sys_oa_hr_source_updatetype") }


    companion object {
        @JvmStatic
        fun launch(context: Context, appItem: WorkAppItem) {
            val intent = Intent(context, TalentListActivity::class.java)
            // The cast throws ClassCastException at runtime if the WorkAppItem passed in is not
            // Serializable; the extra is stored under the key appItem.
            intent.putExtra("appItem", appItem as Serializable)
            context.startActivity(intent)

        }
    }

    override fun initEvent() {
        super.initEvent()
        // Only these three child views report clicks; the when block below dispatches on their
        // ids.
        mAdapter.addChildClickViewIds(R.id.stvEdit, R.id.stvDel, R.id.stvMoreAction)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mAdapter.getItem(position)
            when (view.id) {
                R.id.stvEdit->{
                    // Edit opens the shared add/edit screen in mode 1 with the row's id; goAdd
                    // uses mode 0 with an empty id and goDetail uses mode 2 through the same
                    // launcher.
                    if (canEdit) {
                        //编辑
                        TalentAddEditActivity.launch(
                            mContext, binding.titleBar.title, 1, bean.id
                        )
                    } else {
                        ToastUtils.show(R.string.no_operation_permission_tip)
                    }
                }
                R.id.stvDel->{
                    // Deletion is handed to a shared confirm dialog together with the batch delete
                    // path, this row's single id and the list container.
                    if (canDelete) {
                        //删除
                        UiUtils.delConfirmDialog(
                            mContext,
                            "hrs/emp/employee/source/batch/del",
                            bean.id, recyclerContainer
                        )
                    } else {
                        ToastUtils.show(R.string.no_operation_permission_tip)
                    }
                }

                R.id.stvMoreAction->{
                    // Two fixed entries; the listener below matches on the label text, so renaming
                    // an entry here also means changing its comparison.
                    val menuList = ArrayList<String>()
                    menuList.add("录入面试结果")
                    menuList.add("录入入职结果")
                    MenuDialog.Builder(mContext)
                        .setList(menuList)
                        .setListener { dialog, index, data ->
                            if("录入面试结果" == data){
                                // Returning from the listener lambda skips the result dialog
                                // entirely when the user lacks update-status rights.
                                if (!canUpdateStatus) {
                                    ToastUtils.show(R.string.no_operation_permission_tip)
                                    return@setListener
                                }
                                // This local list shadows the outer menuList; its labels must
                                // match the string checks that turn them into status codes.
                                val menuList = ArrayList<String>()
                                menuList.add("待面试")
                                menuList.add("面试未通过")
                                menuList.add("面试已通过")
                                SelectDialog.Builder(mContext)
                                    .setTitle("录入面试结果")
                                    .setList(menuList)
                                    .setSingleSelect()
                                    .setListener { dialog, map ->
                                        for (value in map.values) {
                                            // Maps the chosen label to a code: pending 1, failed
                                            // 2, passed 3; a label that matches none leaves 0,
                                            // which is still sent.
                                            var status = 0
                                            if("待面试" == value){
                                                status = 1
                                            } else if("面试未通过" == value){
                                                status = 2
                                            }else if("面试已通过" == value){
                                                status = 3
                                            }
                                            // Here this is the activity, because a Kotlin lambda
                                            // does not rebind it; the third argument 1 marks an
                                            // interview-result update, while the entry branch
                                            // passes 2.
                                            OaHttpService.updateTalentStatus2(
                                                this,
                                                bean.id,
                                                1,
                                                status,
                                                object : DialogCallback<String>(mContext){
                                                    override fun onSuccess(data: String?) {
                                                        ToastUtils.show("录入成功")
                                                        // The ?. chain skips the reload if the container or
                                                        // its delegate is null when the response arrives.
                                                        recyclerContainer?.delegate?.refresh()
                                                    }
                                                }
                                            )

                                            // Only the first selected value is used; with single
                                            // select it is the only one, and an empty map sends no
                                            // request.
                                            break
                                        }
                                    }.show()
                            } else if("录入入职结果" == data){
                                if (!canUpdateType) {
                                    ToastUtils.show(R.string.no_operation_permission_tip)
                                    return@setListener
                                }
                                val menuList = ArrayList<String>()
                                menuList.add("未入职")
                                menuList.add("已入职")
                                SelectDialog.Builder(mContext)
                                    .setTitle("录入入职结果")
                                    .setList(menuList)
                                    .setSingleSelect()
                                    .setListener { dialog, map ->
                                        for (value in map.values) {
                                            // Entry result codes are not joined 1 and joined 3;
                                            // code 2 is never produced here, and an unmatched
                                            // label sends 0.
                                            var status = 0
                                            if("未入职" == value){
                                                status = 1
                                            }else if("已入职" == value){
                                                status = 3
                                            }
                                            OaHttpService.updateTalentStatus2(
                                                this,
                                                bean.id,
                                                2,
                                                status,
                                                object : DialogCallback<String>(mContext){
                                                    override fun onSuccess(data: String?) {
                                                        ToastUtils.show("录入成功")
                                                        recyclerContainer?.delegate?.refresh()
                                                    }
                                                }
                                            )

                                            break
                                        }
                                    }.show()
                            }
                        }.show()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // The QR icon is added to the title bar only when the user may view the code; otherwise
        // that image slot is left as the base class set it.
        if(canQrCode){
            binding.titleBar.setRightImageResource2(R.mipmap.ic_qr_code)
            binding.titleBar.rightImgView2.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // Returns early when ClickHelper reports a fast double click, so rapid taps do
                    // not open the QR screen twice.
                    if (ClickHelper.isFastDoubleClick()) return
                    TalentQrCodeActivity.launch(mContext)
                }

            })
        }
    }

    override fun getFilterListVo(): MutableList<FilterModel>? {
        val list: MutableList<FilterModel> = ArrayList<FilterModel>()
        // Each filter gives a label, the field key sent with the query and a kind code; the two
        // kind-1 entries also carry an integer resource, and createDate uses kind 2.
        list.add(FilterModel("身份证号", "idCard", 0))
        list.add(FilterModel("入职结果", "entryStatus", 1,R.integer.pv_talent_entry_status))
        list.add(FilterModel("面试结果", "sourceStatus", 1,R.integer.pv_talent_status))
        list.add(FilterModel("制单日期", "createDate", 2))
        return list
    }

    override fun goAdd() {
        TalentAddEditActivity.launch(mContext, binding.titleBar.title, 0, "")
    }

    override fun goDetail(item: TalentBean) {
        TalentAddEditActivity.launch(mContext, binding.titleBar.title, 2, item.id)
    }

    override fun getSearchKeys(): Array<String> {
        // The keyword box searches the fullName field, matching the name hint returned by
        // getSearchHint.
        return arrayOf("fullName")
    }

    override fun addAuthKey(): String {
        return "menu_sys_oa_hr_source_add"
    }

    override fun getQueryUrl(): String {
        return "hrs/emp/employee/source/findPage"
    }

    override fun getSearchHint(): String {
        return "姓名"
    }
}
