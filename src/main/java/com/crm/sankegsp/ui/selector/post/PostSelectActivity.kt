/*
 * Lets the user pick a post from a searchable list that BaseSelectListActivity fills, optionally
 * limited to one organisation. launch puts orgId into the Intent, initView copies it into a field,
 * and getCustomMapParam adds it to the query params when it is not blank. A tap hands the post to
 * PostSelector's listener and finishes; a finishing activity calls PostSelector.destroy() in
 * onDestroy.
 */
package com.crm.sankegsp.ui.selector.post

import android.content.Context
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.bean.comm.PostBean
import com.crm.sankegsp.ui.selector.BaseSelectListActivity
import com.crm.sankegsp.utils.StringUtils

class PostSelectActivity: BaseSelectListActivity<PostBean>() {

    private var orgId: String? = ""
    override fun initView() {
        super.initView()
        // getStringExtra returns null when no orgId extra was passed, and that null replaces the
        // empty default.
        orgId = intent.getStringExtra("orgId");
    }

    override fun setItemView(helper: BaseViewHolder, item: PostBean) {
        helper.setText(R.id.tvName, item.name);
        helper.setText(R.id.tvOrgName, item.orgName);
    }

    override fun handleItemClick(item: PostBean?, view: View?, adapter: BaseQuickAdapter<*, *>?, position: Int) {
        PostSelector.mListener?.onResult(item)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) PostSelector.destroy()
    }

    override fun getCustomMapParam(): HashMap<String, Any>? {
        // For example, launch(context, "42") yields {orgId=42}. A blank or null orgId falls back
        // to the base params, as does any call made before initView has set the field.
        if (StringUtils.isNotBlank(orgId)) {
            val map = HashMap<String, Any>();
            map["orgId"] = orgId!!
            return map;
        }
        return super.getCustomMapParam()
    }

    override fun getSearchHint(): String {
        return "岗位名称"
    }

    override fun getSearchKeys(): Array<String> {
        return arrayOf("name")
    }

    override fun getFilterListVo(): MutableList<FilterModel>? {
        return null
    }

    override fun getItemLayout(): Int {
        return R.layout.select_post_rv_item
    }

    override fun getQueryUrl(): String {
        return "sys/post/getByOrgId"
    }

    override fun getTitleText(): String {
        return "选择岗位"
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, orgId: String) {
            val i = Intent(context, PostSelectActivity::class.java)
            i.putExtra("orgId", orgId);
            context.startActivity(i)
        }
    }

}
