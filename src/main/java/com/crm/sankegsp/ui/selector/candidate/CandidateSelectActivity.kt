/*
 * Shows a searchable list of candidates, which BaseSelectListActivity loads using the query URL,
 * search keys and row layout returned here, and passes the tapped one to the listener held by
 * CandidateSelector. The listener must be set on CandidateSelector before launch; if it is null, a
 * tap only closes the screen. Once the activity is finishing, onDestroy calls
 * CandidateSelector.destroy().
 */
package com.crm.sankegsp.ui.selector.candidate

import android.content.Context
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.ui.oa.candidate.CandidateBean
import com.crm.sankegsp.ui.selector.BaseSelectListActivity

class CandidateSelectActivity : BaseSelectListActivity<CandidateBean>() {
    override fun setItemView(helper: BaseViewHolder, item: CandidateBean) {
        helper.apply {
            setText(R.id.tvName, item.fullName)
                .setText(R.id.tvPhone, item.phone)
        }
    }

    override fun handleItemClick(item: CandidateBean?, view: View?, adapter: BaseQuickAdapter<*, *>?, position: Int) {
        // Hands the tapped bean back before finish(), so the caller receives it while the selector
        // still exists; destroy() runs later, in onDestroy.
        CandidateSelector.mListener?.onResult(item)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every finishing exit, whether or not an item was picked.
        if (isFinishing) CandidateSelector.destroy()
    }

    override fun getSearchHint(): String {
        return "姓名"
    }
    override fun getSearchKeys(): Array<String> {
        // Search text is matched against fullName only.
        return arrayOf("fullName")
    }

    override fun getFilterListVo(): MutableList<FilterModel>? {
        return null
    }

    override fun getItemLayout(): Int {
        return R.layout.select_candidate_rv_item
    }

    override fun getQueryUrl(): String {
        return "hrs/emp/employee/office/findPage"
    }

    override fun getTitleText(): String {
        return "候选人选择"
    }

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val i = Intent(context, CandidateSelectActivity::class.java)
            context.startActivity(i)
        }
    }
}
