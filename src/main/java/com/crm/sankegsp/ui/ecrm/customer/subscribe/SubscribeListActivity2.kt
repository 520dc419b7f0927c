/*
 * Lists customer appointments on top of BaseListActivity, which receives the query path, search
 * keys, search hint, filters and add-permission key from the overrides here. Each row's more icon
 * opens a menu that offers edit and delete only when the matching permission key is held. Delete
 * asks for confirmation, sends the row's id to delSubscribe, and removes the row locally on
 * success. Edits made elsewhere come back as a SubscribeBean EventBus event that patches the
 * adapter's list, and updateEventIsRefresh returns false. Adding opens the same add/edit screen
 * with no item.
 */
package com.crm.sankegsp.ui.ecrm.customer.subscribe

import android.content.Context
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.MemberHttpService
import com.crm.sankegsp.base.BaseListActivity
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.bean.comm.WorkAppItem
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.ui.ecrm.customer.bean.SubscribeBean
import com.crm.sankegsp.ui.ecrm.order.utils.OrderUtils
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.widget.dialog2.MenuDialog
import com.crm.sankegsp.widget.dialog2.MessageDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 客户预约
 */
class SubscribeListActivity2 : BaseListActivity<SubscribeBean>() {

    companion object {
        @JvmStatic
        fun launch(context: Context, appItem: WorkAppItem) {
            val intent = Intent(context, SubscribeListActivity2::class.java)
            // This class passes the WorkAppItem under "appItem" but never reads it itself.
            intent.putExtra("appItem", appItem)
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so createAdapter and initEvent work on one adapter instance.
     */
    val mAdapter: SubscribeAdapter by lazy {
        SubscribeAdapter()
    }

    override fun createAdapter(): BaseQuickAdapter<SubscribeBean, BaseViewHolder>? {
        return mAdapter
    }

    override fun initEvent() {
        super.initEvent()
        // BaseQuickAdapter only sends clicks from views registered here to
        // setOnItemChildClickListener, so without this call ivMore taps do nothing.
        mAdapter.addChildClickViewIds(R.id.ivMore)
        mAdapter.setOnItemChildClickListener { a, view, i ->
            if (ClickHelper.isFastDoubleClick()) {
                return@setOnItemChildClickListener
            }
            // Captured here and used later by the menu and confirm-dialog closures, which run
            // after the user chooses.
            val item = mAdapter.getItem(i)
            when (view.id) {
                R.id.ivMore ->
                    run {
                        // The menu is rebuilt on every tap from the current permissions. If
                        // neither key is held, the list is empty.
                        val menuList = ArrayList<String>()
                        if (hasKey("menu_sys_service_custom_reserve_edit"))
                            menuList.add("编辑")
                        if (hasKey("menu_sys_service_custom_reserve_del"))
                            menuList.add("删除")
                        MenuDialog.Builder(mContext)
                            .setList(menuList)
                            .setListener { _, position, string ->
                                if (string == "编辑") {
                                    SubscribeAddEditActivity.launch(mContext, item)
                                } else if (string == "删除") {
                                    MessageDialog.Builder(mContext)
                                        .setTitle("提示")
                                        .setMessage("确认删除？")
                                        .setListener { dialog ->
                                            val strList = ArrayList<String>()
                                            // delSubscribe takes a list of ids, and here it always
                                            // holds the single selected row's id.
                                            strList.add(item!!.id)
                                            MemberHttpService.delSubscribe(
                                                mContext,
                                                strList,
                                                object : DialogCallback<String>(mContext) {
                                                    override fun onSuccess(data: String?) {
                                                        ToastUtils.show("删除成功")
                                                        // The row is removed from the adapter directly
                                                        // instead of reloading the page.
                                                        mAdapter.remove(item)
                                                    }
                                                })
                                        }.show()
                                }
                            }.show()
                    }
            }
        }
    }

    override fun getFilterListVo(): MutableList<FilterModel> {
        val filterList = arrayListOf<FilterModel>()
        // Each entry pairs a label with a field key. The third argument is 0 for the two text
        // fields and 2 for reserveTime.
        filterList.add(FilterModel("预约内容", "reserveContent", 0))
        filterList.add(FilterModel("备注名", "memberName", 0))
        filterList.add(FilterModel("预约时间", "reserveTime", 2))
        return filterList
    }

    override fun goAdd() {
        // Passes null where the edit menu passes the selected item.
        SubscribeAddEditActivity.launch(mContext, null)
    }

    override fun getSearchKeys(): Array<String> {
        return arrayOf("reserveTitle")
    }

    override fun goDetail(item: SubscribeBean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent2(bean: SubscribeBean) {
        mAdapter.setList(OrderUtils.updateListBean(mAdapter.data,bean))
    }

    /**
     * Returns false, and onUpdateEvent2 is what applies the received changes to the list.
     */
    override fun updateEventIsRefresh(): Boolean {
        return false
    }

    override fun addAuthKey(): String {
        return "menu_sys_service_custom_reserve_add"
    }

    override fun getQueryUrl(): String {
        return "cs/api/reserve/findPage"
    }

    override fun getSearchHint(): String? {
        return "预约主题"
    }
}
