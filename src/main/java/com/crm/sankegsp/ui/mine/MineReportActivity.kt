/*
 * Shows the current user's order summary for a date range and an order status: quantity, amount,
 * returns, new count and member count. Both dates start as today, and the first load runs in
 * initView. The date and status pickers only update their text and the status field; nothing
 * reloads until search is pressed. getData reads the dates straight from the text views and the
 * status from the field. It shows a loading state, fills the figures from the first report
 * returned, then switches to content, or to the error state on failure, from which reTry reloads.
 */
package com.crm.sankegsp.ui.mine

import android.content.Context
import android.content.Intent
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.KfOrderHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.databinding.ActivityMineReportBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.order.bean.OrderReportModel
import com.crm.sankegsp.ui.selector.CommonSelector
import com.crm.sankegsp.ui.selector.DataHelper
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.PriceUtils
import com.crm.sankegsp.utils.TimeUtils
import java.util.Date

class MineReportActivity : BaseBindingActivity<ActivityMineReportBinding>() {

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, MineReportActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Status code sent with the query, while tvStatus shows its label. It stays empty until a
     * status is picked, so the first load sends an empty status.
     */
    var status = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_report
    }

    override fun initView() {
        compatStatusBar(true, R.color.commBgColor)
        // Has to run before getData below, which calls showLoading.
        setLoadSir(binding.llContent)
        // Both ends default to today, so the first query covers one day.
        binding.stvStartDate.text = TimeUtils.getToday()
        binding.stvEndDate.text = TimeUtils.getToday()
        getData()
    }

    override fun initEvent() {
        binding.stvStartDate.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                // The current text is the picker's starting value. Only the picked date's
                // formatted name is kept; the Date object is ignored, and start is not compared
                // with end.
                CommonSelector.showDatePickerView(this@MineReportActivity,
                    binding.stvStartDate.text.toString(),
                    object : CommonSelector.CommonCallback<Date> {
                        override fun onResult(obj: Date?, name: String?) {
                            binding.stvStartDate.text = name
                        }
                    })
            }
        }
        binding.stvEndDate.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                CommonSelector.showDatePickerView(this@MineReportActivity,
                    binding.stvEndDate.text.toString(),
                    object : CommonSelector.CommonCallback<Date> {
                        override fun onResult(obj: Date?, name: String?) {
                            binding.stvEndDate.text = name
                        }
                    })
            }
        }
        binding.llStatus.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                // The map comes from genOrderStatusMap(true); the callback's obj is the code and
                // name is the label.
                CommonSelector.showCommPickerView(this@MineReportActivity,
                    DataHelper.genOrderStatusMap(true),
                    binding.tvStatus.text.toString(),
                    object : CommonSelector.CommonCallback<String> {
                        override fun onResult(obj: String?, name: String?) {
                            // The code is stored for the next getData call; the label is only for
                            // display.
                            status = obj!!
                            binding.tvStatus.text = name
                        }
                    })
            }
        }
        binding.tvSearch.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                getData()
            }
        }
    }

    fun getData() {
        showLoading()
        // The dates go to the server exactly as the text views show them.
        KfOrderHttpService.queryKfOrderReportForMy(this@MineReportActivity,
            binding.stvStartDate.text.toString(),
            binding.stvEndDate.text.toString(),
            status,
            object : HttpCallback<List<OrderReportModel>?>() {
                override fun onSuccess(data: List<OrderReportModel>?) {
                    if (data != null) {
                        // Only the first report in the list is used. Null data or an empty list
                        // leaves the previous figures on screen, yet content is still shown.
                        val model = data.firstOrNull()
                        if (model != null) {
                            binding.dtvTotalQty.value = model.totalQty
                            // Amounts go through PriceUtils.getStr for display, while counts are
                            // set as they arrive.
                            binding.dtvTotalPrice.value = PriceUtils.getStr(model.totalPrice)
                            binding.dtvReturnCount.value = model.returnCount.toString()
                            binding.dtvReturnAmount.value = PriceUtils.getStr(model.returnAmount)
                            binding.dtvNewCount.value = model.newCount
                            binding.dtvMemberCount.value = model.memberCount
                        }
                    }
                    showContent()
                }

                override fun onError(e: Throwable) {
                    // From the error state, reTry below reruns getData with the inputs the views
                    // hold at that moment.
                    showError()
                }
            })
    }

    override fun reTry() {
        getData()
    }
}
