/*
 * Shows a customer's points in two parts: a monthly report card driven by topCalendar, and a
 * yearly list of point records, optionally filtered by type, driven by bottomCalendar. initView
 * reads the CustomerBean extra and wires the list adapter, then initData loads both parts. Each
 * arrow or picker in initEvent changes one calendar or bottomType, calls refreshDate to update the
 * labels, and reloads only the part that depends on that value. Every request reads cusBean!!.id,
 * so each one needs the extra that launch puts in the intent.
 */
package com.crm.sankegsp.ui.ecrm.customer.record

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.CommHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.bean.AdvanceFilterDto
import com.crm.sankegsp.bean.PageRsp
import com.crm.sankegsp.cache.MenuManager
import com.crm.sankegsp.databinding.ActivityCusIntegralRecordBinding
import com.crm.sankegsp.http.SimpleRequest
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean
import com.crm.sankegsp.ui.ecrm.customer.bean.IntegralRecordBean
import com.crm.sankegsp.ui.ecrm.customer.bean.IntegralReportBean
import com.crm.sankegsp.ui.ecrm.order.utils.OrderUtils
import com.crm.sankegsp.ui.selector.CommonSelector
import com.crm.sankegsp.ui.selector.DataHelper
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.PriceUtils
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.TimeUtils
import com.crm.sankegsp.utils.UiUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class CusIntegralRecordActivity : BaseBindingActivity<ActivityCusIntegralRecordBinding>() {
    private var cusBean: CustomerBean? = null
    private var adapter = CusIntegralRecordAdapter()
    /**
     * Month shown by the report section; it starts at the current time and only the month arrows
     * change it.
     */
    private val topCalendar = Calendar.getInstance().apply { time = Date() }
    /**
     * Year used by the list filters; it starts at the current time and only the year picker
     * changes it.
     */
    private val bottomCalendar = Calendar.getInstance().apply { time = Date() }

    companion object {
        @JvmStatic
        fun launch(context: Context, cusBean: CustomerBean) {
            val intent = Intent(context, CusIntegralRecordActivity::class.java)
            // Stored as a Serializable extra under "cusBean", the same key initView reads back.
            intent.putExtra("cusBean", cusBean)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cus_integral_record
    }

    override fun initView() {
        // The cast is to a nullable type, so a missing extra leaves cusBean null here instead of
        // throwing.
        cusBean = intent.getSerializableExtra("cusBean") as CustomerBean?
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        // The adapter shows this view whenever its list is empty.
        val view = UiUtils.inflateEmptyView(this, null)
        adapter.setEmptyView(view)
    }

    override fun initData() {
        binding.titleBar.setRightImageResource(R.mipmap.ic_add)
        binding.titleBar.rightImgView.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) return@setOnClickListener

            // The order-creation shortcut runs only when this menu check returns true, and it
            // passes the current customer's id.
            if (MenuManager.getInstance().hasKeyAndTip("menu_sys_service_order_create_add")) {
                OrderUtils.addOrderByCusId(mContext, cusBean!!.id)
            }

        }
        // Labels are set before the requests go out, so the headers match the calendars while the
        // data loads.
        refreshDate()
        getListData()
        getReportData()
    }

    private fun getReportData() {
        // month is topCalendar formatted as yyyy-MM, so the year sent can change too: stepping
        // back from January gives December of the previous year, because Calendar.add carries into
        // the year.
        SimpleRequest.post("cs/api/integralRecord/report")
            .with(this)
            .put("uid", cusBean!!.id)
            .put("month", SimpleDateFormat("yyyy-MM").format(topCalendar.time))
            .execute(object : DialogCallback<IntegralReportBean>(mContext) {
                override fun onSuccess(data: IntegralReportBean) {
                    binding.tvCanUseIntegral.text = PriceUtils.getStr(data.validIntegral)
                    binding.tvMonthAddIntegral.text = PriceUtils.getStr(data.inIntegralByMonth)
                    binding.tvMonthUseIntegral.text = PriceUtils.getStr(data.outIntegralByMonth)
                    // The tip combines the expiring amount with expireDate reformatted to
                    // yyyy.MM.dd.
                    binding.tvExceedTip.text = "(${PriceUtils.getStr(data.expireIntegral)}积分将于${
                        TimeUtils.string2String(
                            data.expireDate,
                            "yyyy.MM.dd"
                        )
                    }过期)"
                    // The ring's maximum is the currently valid total, and its progress is the
                    // amount added this month.
                    binding.circleBarView.setMaxNum(data.validIntegral.toFloat())
                    binding.circleBarView.setProgressNum(data.inIntegralByMonth.toFloat(), 500)
                }
            })
    }

    /**
     * Type code chosen in the type picker; while it is empty, no type filter is sent and all types
     * are listed.
     */
    var bottomType = ""
    fun getListData() {
        val param = HashMap<String, Any>()
        param["uid"] = cusBean!!.id

        // The filters are joined with "and": alterationTime between the year bounds that TimeUtils
        // derives from bottomCalendar, plus a type filter when one is chosen.
        val list: ArrayList<AdvanceFilterDto> = ArrayList()
        list.add(
            AdvanceFilterDto(
                "and",
                "",
                "alterationTime",
                "greaterorequal",
                TimeUtils.getFirstDayByYear(bottomCalendar.time),
                "",
                ""
            )
        )
        list.add(
            AdvanceFilterDto(
                "and",
                "", "alterationTime",
                "lessorequal",
                TimeUtils.getEndDayByYear(bottomCalendar.time),
                "",
                ""
            )
        )
        if (bottomType.isNotEmpty()) {
            list.add(
                AdvanceFilterDto(
                    "and",
                    "", "type",
                    "equal",
                    bottomType,
                    "",
                    ""
                )
            )
        }

        // Requests page 1 with a page size of 1000 in a single call, and setList replaces the
        // whole list, so each reload shows only its own result.
        CommHttpService.queryList(
            mContext,
            "cs/api/integralRecord/findPage",
            1,
            1000,
            list,
            param,
            object : HttpCallback<PageRsp<IntegralRecordBean>>() {
                override fun onSuccess(data: PageRsp<IntegralRecordBean>) {
                    adapter.setList(data.records)
                }
            })
    }

    private fun refreshDate() {
        // The month label comes from topCalendar, so month 3 shows "3月"; each year label comes
        // from its own calendar.
        binding.tvCurMonth.text = SimpleDateFormat("M月").format(topCalendar.time)

        binding.tvTopYear.text = SimpleDateFormat("yyyy年").format(topCalendar.time)
        binding.stvBottomYear.text = SimpleDateFormat("yyyy年").format(bottomCalendar.time)
    }

    override fun initEvent() {
        binding.tvNextMonth.setOnClickListener {
            topCalendar.add(Calendar.MONTH, 1)   //月  加1个月 月
            refreshDate()
            // Only the report depends on topCalendar, so the list is not reloaded here.
            getReportData()
        }
        binding.tvPreMonth.setOnClickListener {
            topCalendar.add(Calendar.MONTH, -1)   //月  减一个月 月
            refreshDate()
            getReportData()
        }

        binding.stvBottomYear.setOnClickListener {
            CommonSelector.showYearPickerView(
                this,
                SimpleDateFormat("yyyy").format(bottomCalendar.time)
            ) { date, v ->
                bottomCalendar.time = date
                // The picked date replaces bottomCalendar's whole time, but the list filters only
                // use its year.
                refreshDate()
                getListData()
            }

        }

        binding.stvType.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) return@setOnClickListener

            // first value is the type code used for filtering, second is its display name
            CommonSelector.showCommPickerView(
                this,
                DataHelper.genIntegralTypeMap(),
                binding.stvType.text.toString()
            ) { data, name ->
                binding.stvType.text = name
                // The picker's value is cast to String and becomes the type filter, while the
                // label shows the matching name.
                bottomType = data as String
                getListData()

            }
        }
    }


    class CusIntegralRecordAdapter :
        BaseQuickAdapter<IntegralRecordBean, BaseViewHolder>(R.layout.cus_integral_record_rv_item) {
        override fun convert(helper: BaseViewHolder, item: IntegralRecordBean) {
            helper.setText(R.id.tvType, item.digest)
                .setText(R.id.tvTime, item.alterationTime)

            val tvIntegral = helper.getView<TextView>(R.id.tvIntegral)
            val ivType = helper.getView<ImageView>(R.id.ivType)
            // Type 0 is shown as an addition, and every other type is shown as a deduction: the
            // same enteringIntegral value gets a minus sign, a different color and a different
            // icon.
            if (item.type == 0) {
                tvIntegral.setTextColor(ResUtils.getColor(R.color.colorPrimary))
                tvIntegral.text = "+ ${PriceUtils.getStr(item.enteringIntegral)}"
                ivType.setImageResource(R.mipmap.integral_add)
            } else {
                tvIntegral.setTextColor(ResUtils.getColor(R.color.colorBlue2))
                tvIntegral.text = "- ${PriceUtils.getStr(item.enteringIntegral)}"
                ivType.setImageResource(R.mipmap.integral_reduce)
            }

        }
    }

}
