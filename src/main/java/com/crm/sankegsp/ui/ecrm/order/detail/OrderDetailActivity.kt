/*
 * Shows one order's details in a ViewPager2 with seven tab fragments, for the order id that launch
 * passes in the Intent. initData registers an observer on the view model's order LiveData and then
 * calls getData. A successful query posts the order to that LiveData, and the observer calls
 * refreshUi, which rebuilds the pager adapter and tab mediator, or shows the empty state when the
 * value is null. The title bar's right image opens a popup action menu whose entries depend on the
 * order status and MenuManager keys. Remark, submit and cancel post an OrderUpdateEvent after
 * success, and onUpdateEvent reloads the order when the event's id matches the one shown.
 */
package com.crm.sankegsp.ui.ecrm.order.detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.crm.sankegsp.BaseApplication
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.KfOrderHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.cache.MenuManager
import com.crm.sankegsp.databinding.ActivityOrderDetailBinding
import com.crm.sankegsp.global.SanKeConstant
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.customer.exchange.ExchangeAddActivity
import com.crm.sankegsp.ui.ecrm.order.add.AddOrderConfirmActivity
import com.crm.sankegsp.ui.ecrm.order.add.AddOrderSelectCusActivity
import com.crm.sankegsp.ui.ecrm.order.bean.OrderModel
import com.crm.sankegsp.ui.ecrm.order.bean.OrderUpdateEvent
import com.crm.sankegsp.ui.ecrm.order.utils.OrderUtils
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.EventManager
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.ToastUtils
import com.crm.sankegsp.utils.Utils
import com.crm.sankegsp.widget.dialog2.BaseDialog
import com.crm.sankegsp.widget.dialog2.InputDialog
import com.crm.sankegsp.widget.dialog2.MessageDialog
import com.crm.sankegsp.widget.pop.CusAttachListPopupView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lihang.ShadowLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderDetailActivity : BaseBindingActivity<ActivityOrderDetailBinding>() {
    companion object {
        @JvmStatic
        fun launch(context: Context, orderId: String) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }

    /**
     * Replaced with a new adapter on every refreshUi, so each reload recreates the tab fragments.
     */
    private var mAdapter: FragmentStateAdapter? = null
    /**
     * Kept between refreshes so the previous mediator can be detached before a new one is attached
     * to the same TabLayout and ViewPager2.
     */
    private var mMediator: TabLayoutMediator? = null
    /**
     * Its size is the pager's item count. tabIcons and tabLineColors are indexed by the same tab
     * position in the mediator callback, so all three lists must keep the same length (seven) and
     * order, and createFragment's positions must follow the same order.
     */
    val tabTitles: MutableList<String> = mutableListOf("订单信息", "商品信息", "交流记录", "订单日志", "发票信息", "处方信息", "收款记录")
    private val tabIcons: MutableList<Int> = mutableListOf(
        R.mipmap.order_detail_tab_info,
        R.mipmap.order_detail_tab_sku,
        R.mipmap.order_detail_tab_exchange,
        R.mipmap.order_detail_tab_log,
        R.mipmap.order_detail_tab_invoice,
        R.mipmap.order_detail_tab_pre,
        R.mipmap.order_detail_tab_payment_record
    )
    /**
     * One colour per tab, applied to the underline view of that tab in getTabView.
     */
    private val tabLineColors: MutableList<Int> = mutableListOf(
        Color.parseColor("#0AA69B"),
        Color.parseColor("#F06461"),
        Color.parseColor("#1878F4"),
        Color.parseColor("#E63F5D"),
        Color.parseColor("#81D081"),
        Color.parseColor("#6A74FF"),
        Color.parseColor("#8572EF")
    )
    /**
     * Stays empty until initView copies the Intent extra into it, and getData sends it to the
     * detail query.
     */
    private var orderId: String = ""
    private val vm: OrderDetailViewModel by viewModels()
    override fun isUseEvent(): Boolean {
        return true
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_order_detail
    }

    override fun initView() {
        // When the extra is missing, getStringExtra returns null and the string template turns it
        // into the text "null", not an empty string.
        orderId = "${intent.getStringExtra("orderId")}"
    }


    override fun initData() {
        // Registered before getData, so the value posted by the first successful query reaches
        // refreshUi, and every later reload rebuilds the pager again.
        vm.orderLiveData.observe(this, androidx.lifecycle.Observer {
            refreshUi()
        })
        // Called before getData, whose error path calls showError, and refreshUi later calls
        // showContent or showEmpty.
        setLoadSir(binding.llContent)
        getData()
    }

    override fun initEvent() {
        // Only the selection changes drive the tab underline: a selected tab shows its line, an
        // unselected one hides it, and reselecting changes nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // The action list is built fresh on each click from the current LiveData value, so it
        // follows the latest order status after any reload.
        binding.titleBar.rightImgView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Taps that ClickHelper reports as a fast double click are ignored, so two popups
                // are not opened at once.
                if (!ClickHelper.isFastDoubleClick()) {
                    val orderModel = vm.orderLiveData.value
                    val datas = arrayListOf<String>()
                    // Edit, submit and cancel are offered only for status 0. If the order is null,
                    // the safe-call comparison is false and those entries are skipped. For
                    // example, with status 0 and every key granted, the list holds seven entries
                    // in this order; with any other status it holds at most remark, new order, buy
                    // again and new exchange record.
                    if (orderModel?.status == 0 && MenuManager.getInstance()
                            .hasKey("menu_sys_service_order_user_orderedit")
                    ) {
                        datas.add("编辑")
                    }
                    if (MenuManager.getInstance()
                            .hasKey("menu_sys_service_order_user_orderremark")
                    ) {
                        datas.add("备注")
                    }
                    if (orderModel?.status == 0) {
                        if (MenuManager.getInstance()
                                .hasKey("menu_sys_service_order_user_ordersubmit")
                        ) {
                            datas.add("提交")
                        }
                        if (MenuManager.getInstance()
                                .hasKey("menu_sys_service_order_user_orderabolish")
                        ) {
                            datas.add("作废")
                        }
                    }
                    if (MenuManager.getInstance()
                            .hasKey("menu_sys_service_order_create_add")
                    ) {
                        datas.add("新增订单")
                    }
                    // Added with no status or MenuManager check, so this entry is always present.
                    datas.add("再次购买")
                    if (MenuManager.getInstance()
                            .hasKey("menu_sys_service_custom_acrecord_add")
                    ) {
                        datas.add("新增交流记录")
                    }

                    // The labels are turned into an array for the popup; the selection handler
                    // below receives the chosen label text.
                    val myCallback = CusAttachListPopupView(mContext)
                    myCallback
                        .setStringData(Utils.list2Array(datas), null)
                        .setOnSelectListener(object : OnSelectListener {
                            override fun onSelect(position: Int, select: String?) {
                                // Dispatch is by label text, so each branch string must exactly
                                // match the string added to datas above.
                                when (select) {
                                    "再次购买" -> {
                                        OrderUtils.buyAgain(mContext, orderModel!!.id)
                                    }
                                    "编辑" -> {
                                        startActivity(
                                            AddOrderConfirmActivity.createIntent(
                                                mContext,
                                                1,
                                                orderModel!!
                                            )
                                        )
                                    }
                                    "备注" -> {
                                        // The remark dialog is prefilled with the current remark
                                        // and limited to 100 characters and 10 lines, with a fixed
                                        // height taken from the app_dp_140 dimension.
                                        InputDialog.Builder(mContext)
                                            .setTitle("备注")//标题
                                            .setInputMaxLength(100)//最大字数
                                            .setInputMaxLine(10)// 最大行数
                                            .setInputHeight(ResUtils.getDimen(R.dimen.app_dp_140))
                                            .setInputMaxHeight(ResUtils.getDimen(R.dimen.app_dp_140))
                                            .setCanWrap(true)
                                            .setContent(vm.orderLiveData.value?.remark)
                                            .setListener(object : InputDialog.OnListener {
                                                override fun onConfirm(
                                                    dialog: BaseDialog?,
                                                    content: String?
                                                ) {
                                                    // The order id is read from the LiveData at confirm
                                                    // time, while the posted event below carries the
                                                    // orderModel captured when the menu was opened.
                                                    KfOrderHttpService.remarkOrder(
                                                        mContext,
                                                        vm.orderLiveData.value!!.id,
                                                        content,
                                                        object : DialogCallback<String>(mContext) {
                                                            override fun onSuccess(data: String) {
                                                                // The toast and the OrderUpdateEvent are deferred by
                                                                // SanKeConstant.ES_DELAY on the application handler
                                                                // rather than run at once in onSuccess.
                                                                BaseApplication.getHandler()
                                                                    .postDelayed({
                                                                        ToastUtils.show("成功")
                                                                        // Because this event's order id matches the
                                                                        // displayed order, onUpdateEvent in this same
                                                                        // activity refetches the detail; the type value is
                                                                        // 1.
                                                                        EventManager.post(
                                                                            OrderUpdateEvent(
                                                                                orderModel,
                                                                                1
                                                                            )
                                                                        )

                                                                    }, SanKeConstant.ES_DELAY)
                                                            }
                                                        })
                                                }
                                            }).show()


                                    }
                                    "提交" -> {
                                        // Submitting asks for confirmation first. Success follows
                                        // the same delayed toast and event path as the remark,
                                        // which reloads this screen.
                                        MessageDialog.Builder(mContext)
                                            .setTitle("提示")
                                            .setMessage("确定提交订单？")
                                            .setListener(object : MessageDialog.OnListener {
                                                override fun onConfirm(dialog: BaseDialog?) {
                                                    KfOrderHttpService.submitOrder(
                                                        mContext,
                                                        orderModel!!.id,
                                                        object : DialogCallback<String>(mContext) {
                                                            override fun onSuccess(content: String) {
                                                                BaseApplication.getHandler()
                                                                    .postDelayed({
                                                                        ToastUtils.show("成功")
                                                                        EventManager.post(
                                                                            OrderUpdateEvent(
                                                                                orderModel,
                                                                                1
                                                                            )
                                                                        )

                                                                    }, SanKeConstant.ES_DELAY)
                                                            }
                                                        })
                                                }
                                            }).show()
                                    }
                                    "作废" -> {
                                        // Cancelling also asks for confirmation first. Its success
                                        // path is identical to submit, so the refreshed status
                                        // then hides the status-0 actions.
                                        MessageDialog.Builder(mContext)
                                            .setTitle("提示")
                                            .setMessage("确定作废订单？")
                                            .setListener(object : MessageDialog.OnListener {
                                                override fun onConfirm(dialog: BaseDialog?) {
                                                    KfOrderHttpService.cancelOrder(
                                                        mContext,
                                                        orderModel!!.id,
                                                        object : DialogCallback<String>(mContext) {
                                                            override fun onSuccess(content: String) {
                                                                BaseApplication.getHandler()
                                                                    .postDelayed({
                                                                        ToastUtils.show("成功")
                                                                        EventManager.post(
                                                                            OrderUpdateEvent(
                                                                                orderModel,
                                                                                1
                                                                            )
                                                                        )

                                                                    }, SanKeConstant.ES_DELAY)


                                                            }
                                                        })
                                                }
                                            }).show()

                                    }
                                    "新增订单" -> {
                                        AddOrderSelectCusActivity.launch(mContext)
                                    }
                                    "新增交流记录" -> {
                                        // Passes the loaded order's userMember, which is null when
                                        // no order value is present.
                                        ExchangeAddActivity.launch(
                                            mContext, vm.orderLiveData.value?.userMember
                                        )
                                    }
                                    else -> {
                                    }
                                }
                            }
                        })
                    // The popup is anchored under the tapped view, offset by the app_dp_5
                    // dimension, and destroyed on dismiss, so each click builds a new popup from a
                    // fresh list.
                    XPopup.Builder(getContext())
                        .atView(view)
                        .isDestroyOnDismiss(true)
                        .offsetY(ResUtils.getDimen(R.dimen.app_dp_5))
                        .isLightStatusBar(true)
                        .hasShadowBg(false)
                        .asCustom(myCallback)
                        .show()
                }
            }
        })
    }

    /**
     * Retrying from the error state repeats the same detail query for orderId.
     */
    override fun reTry() {
        getData()
    }

    private fun getData() {
        // The third argument is always the fixed string "0".
        KfOrderHttpService.queryKfOrderDetail(
            mContext,
            orderId,
            "0",
            object : HttpCallback<OrderModel>() {
                override fun onSuccess(orderModel: OrderModel) {
                    // postValue hands the value to the main thread, so the observer's refreshUi
                    // runs there whatever thread this callback uses.
                    vm.orderLiveData.postValue(orderModel)
                }

                // Any failure switches to the error state; the data already shown is not cleared
                // here.
                override fun onError(e: Throwable) {
                    showError()
                }
            })
    }

    private fun refreshUi() {
        // A null order shows a toast and the empty state, and no adapter or mediator is built in
        // that case.
        if (vm.orderLiveData.value != null) {
            binding.titleBar.setRightImageResource(R.mipmap.ic_dot_black)
            mAdapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return tabTitles.size
                }

                override fun createFragment(position: Int): Fragment {
                    // The positions follow the tabTitles order. Any unexpected position falls back
                    // to the info fragment.
                    when (position) {
                        0 -> {
                            return OrderDetailInfoFragment.newInstance()
                        }
                        1 -> {
                            return OrderDetailSkuFragment.newInstance()
                        }
                        2 -> {
                            return OrderDetailCusExchangeFragment.newInstance()
                        }
                        3 -> {
                            return OrderDetailLogFragment.newInstance()
                        }
                        4 -> {
                            return OrderDetailInvoiceFragment.newInstance()
                        }
                        5 -> {
                            return OrderDetailPrescriptionFragment.newInstance()
                        }
                        6 -> {
                            return OrderDetailTakeMoneyFragment.newInstance()
                        }
                        else -> {
                            return OrderDetailInfoFragment.newInstance()
                        }
                    }
                }
            }
            // The old mediator must be detached first, and the new adapter must be set before
            // attach, because TabLayoutMediator.attach throws when the ViewPager2 has no adapter.
            mMediator?.detach()
            binding.viewPager2.adapter = mAdapter
            mMediator = TabLayoutMediator(
                binding.tabLayout, binding.viewPager2
            ) { tab: TabLayout.Tab, i: Int -> tab.customView = getTabView(tabTitles[i], tabIcons[i],tabLineColors[i]) }
            mMediator?.attach()
            showContent()
        } else {
            ToastUtils.show("订单不存在")
            showEmpty()
        }
    }


    /**
     * Inflated with a null parent, so the layout params of the XML root are not applied. The
     * ShadowLayout is made non-clickable so it does not consume taps meant for the tab.
     */
    private fun getTabView(text: String, drawableRes: Int, color: Int): View {
        val view = LayoutInflater.from(this).inflate(R.layout.order_detail_tab_layout, null)
        val imageView = view.findViewById<ImageView>(R.id.ivIcon)
        val textView = view.findViewById<TextView>(R.id.tvText)
        val line = view.findViewById<View>(R.id.line)
        val shadowLayout = view.findViewById<ShadowLayout>(R.id.shadowLayout)
        shadowLayout.setClickable(false)
        imageView.setImageResource(drawableRes)
        textView.setText(text)
        line.setBackgroundColor(color)
        // Every tab starts with its line hidden; only updateTabView makes it visible, when a tab
        // is selected.
        line.setVisibility(View.INVISIBLE)
        return view
    }

    /**
     * Returns early for a null tab or a tab without a custom view, such as a tab not created
     * through getTabView.
     */
    fun updateTabView(tab: TabLayout.Tab?, isSelect: Boolean) {
        if (tab == null || tab.customView == null) {
            return
        }
        val customView = tab.customView

        val line = customView!!.findViewById<View>(R.id.line)
        if (isSelect) {
            line.setVisibility(View.VISIBLE)
        } else {
            line.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * Runs on the main thread, so the getData call and the UI work that follows happen there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(bean: OrderUpdateEvent) {
        // An update is ignored unless both the event's order and the loaded order exist and their
        // ids are equal. For example, an event for another order leaves this screen unchanged.
        if (bean.orderModel != null && vm.orderLiveData.value!=null) {
            if(bean.orderModel.id.equals(vm.orderLiveData.value!!.id)) {
                getData()
            }
        }
    }
}
