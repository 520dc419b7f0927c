/*
 * Lists employee records from a paged query endpoint, searchable by full name and filterable by
 * phone, post, department and formal date. Tapping a row opens the detail screen for it. The
 * adapter is created lazily once, and createAdapter hands that same instance to the base on every
 * call.
 */
package com.crm.sankegsp.ui.oa.employee.soonFormal

import android.content.Context
import android.content.Intent

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseListActivity
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.bean.comm.WorkAppItem
import com.crm.sankegsp.ui.oa.employee.bean.EmployeeBean

class SoonFormalListActivity : BaseListActivity<EmployeeBean>() {
    companion object {
        @JvmStatic
        fun launch(context: Context, appItem: WorkAppItem) {
            val intent = Intent(context, SoonFormalListActivity::class.java)
            intent.putExtra("appItem", appItem)
            context.startActivity(intent)
        }
    }

    private val mAdapter by lazy {
        SoonFormalListAdapter()
    }

    override fun initEvent() {
        super.initEvent()
    }

    override fun goDetail(item: EmployeeBean) {
        // The list's title bar text becomes the detail screen's title prefix, and the row's id
        // selects the record to load.
        val title = binding.titleBar.title
        SoonFormalDetailActivity.launch(mContext, title, item.id)
    }

    override fun goAdd() {
        // Returns at once, so this list offers no add screen.
        return
    }

    override fun getQueryUrl(): String {
        return "hrs/emp/employee/office/findPage"
    }

    override fun addAuthKey(): String {
        return ""
    }

    override fun getSearchHint(): String {
        return "姓名"
    }

    override fun getSearchKeys(): Array<String> = arrayOf("fullName")

    override fun getFilterListVo(): MutableList<FilterModel> {
        val list = mutableListOf<FilterModel>()
        list.add(FilterModel("联系电话", "phone", 0))
        list.add(FilterModel("职位", "postName", 0))
        // Each filter pairs a label with a bean field key; only the department filter carries an
        // extra resource, R.integer.pv_org.
        list.add(FilterModel("部门", "orgId", 1, R.integer.pv_org))
        list.add(FilterModel("应转正日期", "formalDate", 2))
        return list
    }

    override fun createAdapter(): BaseQuickAdapter<EmployeeBean, BaseViewHolder> {
        return mAdapter
    }
}
