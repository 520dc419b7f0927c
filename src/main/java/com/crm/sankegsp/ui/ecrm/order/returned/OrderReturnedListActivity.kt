/*
 * A list screen for customer return-apply records. It gives the base list screen its query path,
 * its filters, the "orderId" search key and the permission key for adding, and it shows rows
 * through OrderReturnedAdapter. Each row's more icon opens an edit/delete menu, limited by two
 * cached permission checks. Edit works only for status 0 and fetches the full record first. Delete
 * asks for confirmation and then refreshes the list. Adding starts from an order number typed into
 * a dialog, which the server checks before the add/edit screen opens.
 */
package com.crm.sankegsp.ui.ecrm.order.returned

import android.content.Context
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.KfOrderHttpService
import com.crm.sankegsp.base.BaseListActivity
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.bean.comm.WorkAppItem
import com.crm.sankegsp.cache.MenuManager
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel
import com.crm.sankegsp.ui.ecrm.order.bean.OrderReturnModel
import com.crm.sankegsp.ui.ecrm.order.returned.addEdit.OrderReturnAddEditActivity
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.widget.dialog2.InputDialog
import com.crm.sankegsp.widget.dialog2.MenuDialog
import com.crm.sankegsp.widget.dialog2.MessageDialog

class OrderReturnedListActivity : BaseListActivity<OrderReturnModel>() {
    /**
     * Evaluated once on first access and then cached, so a permission change while this screen is
     * open is not seen until it is recreated.
     */
    val canEdit by lazy {
        MenuManager.getInstance().hasKey("menu_sys_service_returnd_custedit")
    }
    val canDelete by lazy {
        MenuManager.getInstance().hasKey("menu_sys_service_returnd_del")
    }
    /**
     * Lazy so that createAdapter and initEvent share one instance, and the click ids and listener
     * are registered on the adapter the list actually displays.
     */
    private val mAdapter by lazy { OrderReturnedAdapter() }
    override fun createAdapter(): BaseQuickAdapter<OrderReturnModel, BaseViewHolder> {
        return mAdapter
    }

    override fun initEvent() {
        super.initEvent()
        // BaseQuickAdapter only sends child clicks for registered view ids, so without this the
        // more icon would do nothing.
        mAdapter.addChildClickViewIds(R.id.ivMore)
        mAdapter.setOnItemChildClickListener { _, view, i ->
            val model = mAdapter.data[i]
            when (view.id) {
                R.id.ivMore -> {
                    // If neither permission is held, the menu still opens but with an empty list.
                    val list: MutableList<String> = ArrayList()
                    if (canEdit) list.add("编辑")
                    if (canDelete) list.add("删除")
                    // The listener below branches on the label text o rather than the index,
                    // because the index of "删除" shifts to 0 when the edit entry is left out. The
                    // labels here and in those comparisons must stay identical.
                    MenuDialog.Builder(mContext)
                        .setList(list)
                        .setListener { dialog, i, o ->
                            if (o == "编辑") {
                                // Only records still pending may be edited
                                if (model.status != 0) {
                                    ToastUtils.show("请选择待处理状态单据")
                                } else {
                                    // The full record is loaded by id instead of passing the row
                                    // model, so the edit screen gets detail data. A null result
                                    // shows a toast instead.
                                    KfOrderHttpService.queryReturnApplyOrderDetail(
                                        this@OrderReturnedListActivity,
                                        model.id,
                                        object :
                                            DialogCallback<OrderReturnModel>(this@OrderReturnedListActivity) {
                                            override fun onSuccess(data: OrderReturnModel?) {
                                                if (data != null)
                                                    OrderReturnAddEditActivity.launch(
                                                        mContext,
                                                        data
                                                    )
                                                else
                                                    ToastUtils.show("单据不存在")
                                            }
                                        }
                                    )
                                }
                            } else if (o == "删除") {
                                // Nothing is sent until the user confirms. The single id is
                                // wrapped in a list for the delete call.
                                MessageDialog.Builder(mContext)
                                    .setTitle("提示")
                                    .setMessage("确认删除？")
                                    .setListener { dialog ->
                                        KfOrderHttpService.delReturnApplyOrder(
                                            this@OrderReturnedListActivity,
                                            arrayListOf(model.id),
                                            object :
                                                DialogCallback<String>(this@OrderReturnedListActivity) {
                                                override fun onSuccess(data: String) {
                                                    ToastUtils.show("删除成功")
                                                    // Reloads the list so the deleted row disappears.
                                                    // The safe calls skip the reload when the container
                                                    // or its delegate is null.
                                                    recyclerContainer?.delegate?.refresh()
                                                }
                                            }
                                        )
                                    }.show()
                            }
                        }.show()
                }
            }
        }
    }

    /**
     * Each entry pairs a label with a field key. The third argument is 2 for both time fields, 1
     * for status (which also takes R.integer.pv_order_return_status) and 0 for the two text
     * fields.
     */
    override fun getFilterListVo(): MutableList<FilterModel> {
        val list: MutableList<FilterModel> = ArrayList()
        list.add(FilterModel("申请时间", "addTime", 2))
        list.add(FilterModel("处理时间", "modifyTime", 2))
        list.add(
            FilterModel(
                "状态",
                "status",
                1,
                R.integer.pv_order_return_status
            )
        )
        list.add(FilterModel("退货人", "returnName", 0))
        list.add(FilterModel("退货描述", "description", 0))
        return list
    }

    override fun goDetail(item: OrderReturnModel) {
        // Only the id is passed, so the detail screen works from the id rather than from this
        // row's data.
        OrderReturnDetailActivity.launch(mContext, item.id)
    }

    override fun goAdd() {
        //新建
        InputDialog.Builder(this)
            .setTitle("请输入订单号")
            .setDesc("订单号")
            .setListener { dialog, s ->
                if (StringUtils.isBlank(s)) {
                    ToastUtils.show("请输入订单号")
                    return@setListener
                }
                // The server checks the entered order number first. On success, the returned
                // OrderModel seeds a new return form, while the edit path passes an
                // OrderReturnModel instead.
                KfOrderHttpService.checkReturnApplyOrder(this, s!!,
                    object : DialogCallback<OrderModel>(this@OrderReturnedListActivity) {
                        override fun onSuccess(data: OrderModel) {
                            OrderReturnAddEditActivity.launch(mContext, data)
                        }
                    }
                )
            }
            .show()
    }

    override fun getSearchKeys(): Array<String> {
        // Search text is matched against orderId, which is why getSearchHint shows the
        // order-number label.
        return arrayOf("orderId")
    }

    override fun addAuthKey(): String {
        // Permission key for the add action, from the same menu key family as canEdit and
        // canDelete.
        return "menu_sys_service_returnd_addReturn"
    }

    override fun getQueryUrl(): String {
        return "cs/api/orderReturnApply/customer/findPage"
    }

    override fun getSearchHint(): String {
        return "订单号"
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, appItem: WorkAppItem) {
            val intent = Intent(context, OrderReturnedListActivity::class.java)
            // The item is stored under the "appItem" key, and any code reading it must use that
            // same key.
            intent.putExtra("appItem", appItem)
            context.startActivity(intent)
        }
    }

}
