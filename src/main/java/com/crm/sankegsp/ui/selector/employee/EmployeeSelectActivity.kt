/*
 * Lets the user pick one employee from a searchable list that BaseSelectListActivity fills using
 * the URL, search keys and row layout returned here. Each row shows a name, a phone number and an
 * avatar; a tap delivers the employee to EmployeeSelector's listener, if one is set, and closes
 * the screen. When the activity is finishing, onDestroy calls EmployeeSelector.destroy(), whether
 * or not a row was picked.
 */
package com.crm.sankegsp.ui.selector.employee

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.ui.oa.employee.bean.EmployeeBean
import com.crm.sankegsp.ui.selector.BaseSelectListActivity
import com.crm.sankegsp.utils.GlideManage

class EmployeeSelectActivity : BaseSelectListActivity<EmployeeBean>() {
    override fun setItemView(helper: BaseViewHolder, item: EmployeeBean) {
        helper.apply {
            setText(R.id.tvName, item.fullName)
                .setText(R.id.tvPhone, item.phone)
        }
        // The avatar is loaded into ivHead on every bind, because row views are recycled and must
        // not keep the previous employee's image.
        GlideManage.loadUserImg2(helper.getView<ImageView>(R.id.ivHead), item.avatar)
    }

    override fun handleItemClick(item: EmployeeBean?, view: View?, adapter: BaseQuickAdapter<*, *>?, position: Int) {
        EmployeeSelector.mListener?.onResult(item)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) EmployeeSelector.destroy()
    }

    override fun getSearchHint(): String {
        return "姓名、手机号"
    }
    override fun getSearchKeys(): Array<String> {
        // Search text is matched against both fullName and phone.
        return arrayOf("fullName", "phone")
    }

    override fun getFilterListVo(): MutableList<FilterModel>? {
        return null
    }

    override fun getItemLayout(): Int {
        return R.layout.select_employee_rv_item
    }

    override fun getQueryUrl(): String {
        return "hrs/emp/employee/office/findPage"
    }

    override fun getTitleText(): String {
        return "选择员工"
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val i = Intent(context, EmployeeSelectActivity::class.java)
            context.startActivity(i)
        }
    }
}
