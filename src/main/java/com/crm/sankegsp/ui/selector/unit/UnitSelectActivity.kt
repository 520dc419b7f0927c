/*
 * Lets the user pick a measurement unit from a searchable, filterable list whose loading is done
 * by BaseSelectListActivity. This class only supplies the query path, search key, filters, row
 * layout, divider and title. A tapped row goes to the listener held by UnitSelector, and the
 * screen then closes. UnitSelector's state is released only when this activity is finishing.
 */
package com.crm.sankegsp.ui.selector.unit

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.bean.comm.UnitBean
import com.crm.sankegsp.ui.selector.BaseSelectListActivity
import com.crm.sankegsp.utils.DensityUtil
import com.crm.sankegsp.widget.decoration.SpaceDivider

class UnitSelectActivity : BaseSelectListActivity<UnitBean>() {

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, UnitSelectActivity::class.java)
            context.startActivity(intent)
        }

    }

    override fun setItemView(helper: BaseViewHolder, item: UnitBean) {
        helper.setText(R.id.tvName, item.name)
        // Passing false makes tvRight visible, so each row shows the unit's parent name beside its
        // own name.
        helper.setGone(R.id.tvRight, false)
        helper.setText(R.id.tvRight, item.parentName)
    }

    override fun handleItemClick(
        item: UnitBean,
        view: View,
        adapter: BaseQuickAdapter<*, *>,
        position: Int
    ) {
        // If no listener is set, the pick is silently dropped, yet the screen still closes.
        UnitSelector.mListener?.onResult(item)
        finish()
    }

    /**
     * The isFinishing check keeps a destroy caused by recreation, such as rotation, from clearing
     * the listener while the picker stays open.
     */
    override fun onDestroy() {
        super.onDestroy()
        // This runs on every finishing destroy, so selector state is torn down whether or not an
        // item was picked.
        if (isFinishing) UnitSelector.destroy()
    }

    /**
     * There are two filters: a parent-node picker bound to pid, backed by the pv_unit_group
     * resource, and a free-text code field bound to number.
     */
    override fun getFilterListVo(): MutableList<FilterModel> {
        val datas = mutableListOf<FilterModel>()
        // picker type 1: parent node picker, 0: plain text input
        FilterModel("上级节点", "pid", 1, R.integer.pv_unit_group)
            .apply {
                isAdvance = false
            }.also { datas.add(it) }

        datas.add(FilterModel("编码", "number", 0))

        return datas
    }

    /**
     * Only the name field is offered as a search key.
     */
    override fun getSearchKeys(): Array<String> {
        return arrayOf("name")
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return SpaceDivider(DensityUtil.dp2px(1.0f))
    }

    override fun getItemLayout(): Int {
        return R.layout.common_select_name_rv_item
    }

    override fun getQueryUrl(): String {
        return "sys/unit/findPage"
    }

    override fun getTitleText(): String {
        return "选择计量单位"
    }
}
