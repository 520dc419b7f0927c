/*
 * Selects a talent record on top of BaseSelectListActivity, which this class feeds with the query
 * path, row layout and binding, title, search hint and search key. Tapping a row passes the
 * TalentBean to TalentSelector.mListener and finishes. onDestroy clears TalentSelector only when
 * the activity is really finishing.
 */
package com.crm.sankegsp.ui.selector.talent

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.ui.oa.talent.bean.TalentBean
import com.crm.sankegsp.ui.selector.BaseSelectListActivity
import com.crm.sankegsp.utils.GlideManage

/**
 * 人才库选择
 **/
class TalentSelectActivity : BaseSelectListActivity<TalentBean>() {


    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val homeIntent = Intent(context, TalentSelectActivity::class.java)
            context.startActivity(homeIntent)
        }
    }


    override fun getQueryUrl(): String {
        // This query path is handed to the base class, which uses it to load the list.
        return "hrs/emp/employee/source/complete/findPage"
    }

    override fun setItemView(helper: BaseViewHolder, item: TalentBean) {
        helper.setText(R.id.tvName,item.fullName)
            .setText(R.id.tvPhone,item.phone)
        GlideManage.loadUserImg2(helper.getView<ImageView>(R.id.ivHead), item.avatar)
    }

    /**
     * The item may be null and is forwarded as is, and the screen closes even when no listener is
     * set.
     */
    override fun handleItemClick(
        item: TalentBean?,
        view: View?,
        adapter: BaseQuickAdapter<*, *>?,
        position: Int
    ) {
        TalentSelector.mListener?.onResult(item)
        finish()
    }

    override fun getItemLayout(): Int {
        return R.layout.select_talent_rv_item
    }

    override fun getFilterListVo(): MutableList<FilterModel>? {
        // No filter list is supplied for this selector.
        return null
    }

    override fun getTitleText(): String {
        return "人才库选择"

    }

    override fun getSearchHint(): String {
        return "姓名"
    }

    override fun getSearchKeys(): Array<String>? {
        // fullName is the only key the search text is applied to, which matches the hint returned
        // above.
        return arrayOf("fullName")
    }


    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when Android recreates the activity, for example on rotation, so
        // the selector is cleared only on a real close.
        if (isFinishing) TalentSelector.destroy()
    }

}
