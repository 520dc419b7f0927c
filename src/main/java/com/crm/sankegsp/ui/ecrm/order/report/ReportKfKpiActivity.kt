/*
 * Shows a report list where each row is an OrderReportModel with an org name, a person's fullName,
 * order and return counts, money amounts formatted by PriceUtils, and member, first-buy and
 * repeat-buy figures. Tapping a non-zero order or return count opens ReportOrderListActivity for
 * that row, passing the row's id and a detail type. A filter drawer, opened from the title bar,
 * offers order status, payment status, time dimension, a time range preset to today, department
 * and a multi-select user list. Callers open the screen through launch, which passes a WorkAppItem
 * as an extra.
 */
package com.crm.sankegsp.ui.ecrm.order.report

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.base.BaseListActivity
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.bean.comm.WorkAppItem
import com.crm.sankegsp.ui.ecrm.order.bean.OrderReportModel
import com.crm.sankegsp.ui.selector.DataHelper
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.PriceUtils
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.utils.TimeUtils
import com.crm.sankegsp.widget.DataTextView

class ReportKfKpiActivity :
    BaseListActivity<OrderReportModel>() {
    override fun initEvent() {
        // The base setup runs first; then the search box is hidden, so the drawer filters are the
        // only query inputs this screen offers.
        super.initEvent()
        binding.llSearchViewBox.visibility = View.GONE
        binding.titleBar.setRightImageResource(R.mipmap.ic_filter)
        binding.titleBar.rightImgView.setOnClickListener {
            // The fast-double-click guard stops a rapid second tap from opening the drawer again.
            if (!ClickHelper.isFastDoubleClick()) {
                binding.drawerLayout.openDrawer(Gravity.RIGHT)
            }
        }

    }

    /**
     * A relative path with no leading slash.
     */
    override fun getQueryUrl(): String {
        return "cs/order/report/customer/memberTotal"
    }

    override fun setItemView(helper: BaseViewHolder, item: OrderReportModel) {
        helper.getView<TextView>(R.id.tvOrgName).text = StringUtils.getString(item.orgName)
        helper.getView<DataTextView>(R.id.dtvKf).setValue(item.fullName)
        helper.getView<DataTextView>(R.id.dtvOrderCount).apply {
            setValue(item.totalCount.toString())
            // The value is colored with colorPrimary only when the count is above zero, which
            // matches the case where the tap handler below does anything; a zero count uses
            // color10 and the tap is ignored.
            setValueColor(if (item.totalCount > 0) ResUtils.getColor(R.color.colorPrimary) else ResUtils.getColor(R.color.color10))
            setOnClickListener {
                if (!ClickHelper.isFastDoubleClick()) {
                    if (item.totalCount > 0) {
                        // Starts from the map returned by getOtherMapParam, then adds the row id
                        // as uid and detailType 1; the same 1 is passed as the second launch
                        // argument. For example, a row with id 7 and totalCount 3 opens the list
                        // with uid 7 and detailType 1.
                        val params = getOtherMapParam().apply {
                            put("uid", item.id)
                            put("detailType", 1)
                        }
                        ReportOrderListActivity.launch(
                            mContext, 1, params
                        )
                    }
                }
            }
        }
        helper.getView<DataTextView>(R.id.dtvReturnCount).apply {
            setValue(item.returnCount.toString())
            setValueColor(if (item.returnCount > 0) ResUtils.getColor(R.color.colorPrimary) else ResUtils.getColor(R.color.color10))
            setOnClickListener {
                if (!ClickHelper.isFastDoubleClick()) {
                    if (item.returnCount > 0) {
                        // Same as the order-count handler, but with detailType 2 and launch type
                        // 2, so the opened list is for this row's returns.
                        val params = getOtherMapParam().apply {
                            put("uid", item.id)
                            put("detailType", 2)
                        }
                        ReportOrderListActivity.launch(
                            mContext, 2, params
                        )
                    }
                }
            }
        }
        helper.getView<DataTextView>(R.id.dtvTotalPrice).setValue(PriceUtils.getStr(item.totalAmount))
        helper.getView<DataTextView>(R.id.dtvAvgPrice).setValue(PriceUtils.getStr(item.totalAvgAmount))
        helper.getView<DataTextView>(R.id.dtvSendPrice).setValue(PriceUtils.getStr(item.totalDeliverAmount))

        helper.getView<DataTextView>(R.id.dtvTotalPayAmount).setValue(PriceUtils.getStr(item.totalPayAmount))
        helper.getView<DataTextView>(R.id.dtvTotalPayPrice).setValue(PriceUtils.getStr(item.totalPayPrice))
        // The member and buy counts are passed to setValue as they are, while the amount fields go
        // through PriceUtils.getStr first.
        helper.getView<DataTextView>(R.id.dtvMemberCount).setValue(item.memberCount)
        helper.getView<DataTextView>(R.id.dtvBuyMemberCount).setValue(item.buyMemberCount)
        helper.getView<DataTextView>(R.id.dtvFirstBuyCount).setValue(item.firstBuyCount)
        helper.getView<DataTextView>(R.id.dtvFirstBuyAmount).setValue(PriceUtils.getStr(item.firstBuyAmount))
        helper.getView<DataTextView>(R.id.dtvFirstBuyAvgAmount).setValue(PriceUtils.getStr(item.firstBuyAvgAmount))
        helper.getView<DataTextView>(R.id.dtvRepeatBuyCount).setValue(item.repeatBuyCount)
        helper.getView<DataTextView>(R.id.dtvRepeatBuyAmount).setValue(PriceUtils.getStr(item.repeatBuyAmount))
        helper.getView<DataTextView>(R.id.dtvRepeatBuyAvgAmount).setValue(PriceUtils.getStr(item.repeatBuyAvgAmount))
        helper.getView<DataTextView>(R.id.dtvReturnAmount).setValue(PriceUtils.getStr(item.returnAmount))
    }

    override fun getItemLayout(): Int {
        return R.layout.report_kf_kpi_rv_item
    }

    override fun goAdd() {

    }

    override fun getSearchKeys(): Array<String>? {
        return null
    }

    override fun goDetail(item: OrderReportModel) {

    }

    override fun getFilterListVo(): MutableList<FilterModel> {
        val listFilter = mutableListOf<FilterModel>()
        // Each FilterModel here gets a label, the query key it sets, a type number and, for
        // pickers, the integer resource that picks its options.
        listFilter.add(
            FilterModel(
                "订单状态",
                "billStatus",
                1,
                R.integer.pv_order_status,
                false
            )
        )
        listFilter.add(
            FilterModel(
                "财务状态", "payStatus", 1, R.integer.pv_order_paid, false
            )
        )
        val itemWait = FilterModel(
            "时间维度",
            "timeDimension",
            1,
            R.integer.pv_time_dimension,
            false
        )
        // pickKey and defaultPickKey both hold "1", and value1 and defaultValue1 both hold the
        // label DataHelper finds for key 1, so the time dimension starts on its default choice and
        // cannot be cleared.
        itemWait.pickKey = "1"
        itemWait.value1 = DataHelper.findValueByKey(1, DataHelper.genTimeDimensionMap())
        itemWait.defaultPickKey = "1"
        itemWait.defaultValue1 = DataHelper.findValueByKey(1, DataHelper.genTimeDimensionMap())
        itemWait.isCanClear = false
        listFilter.add(itemWait)
        // The range uses two query keys, startDate and endDate. If getToday returns a date D, the
        // range starts as "D 00:00" to "D 23:59", the same as its default, and cannot be cleared.
        val itemTime = FilterModel("时间范围", "startDate", "endDate", 2, false)
        itemTime.dateType = 1
        itemTime.value1 = "${TimeUtils.getToday()} 00:00"
        itemTime.value2 = "${TimeUtils.getToday()} 23:59"
        itemTime.defaultValue1 = "${TimeUtils.getToday()} 00:00"
        itemTime.defaultValue2 = "${TimeUtils.getToday()} 23:59"
        itemTime.isCanClear = false
        listFilter.add(itemTime)


        val itemOrg = FilterModel("部门", "orgId", 1, R.integer.pv_ecrm_org, false)
        // Names userIdList, the query key of the user filter added just below, so the department
        // picker is linked to that field.
        itemOrg.connectQueryField = "userIdList"
        listFilter.add(itemOrg)

        val itemUser = FilterModel(
            "客服", "userIdList", 1, R.integer.pv_user_multiple, false
        )
        // The user filter allows several choices, and pickKeyIsToList is set so its picked keys go
        // out as a list under userIdList.
        itemUser.pickKeyIsToList = true
        listFilter.add(itemUser)

        return listFilter

    }

    override fun addAuthKey(): String {
        return ""
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, appItem: WorkAppItem) {
            val intent = Intent(context, ReportKfKpiActivity::class.java)
            // The WorkAppItem is stored under the "appItem" extra key, so the key used to read it
            // back must match.
            intent.putExtra("appItem", appItem)
            context.startActivity(intent)
        }
    }
}
