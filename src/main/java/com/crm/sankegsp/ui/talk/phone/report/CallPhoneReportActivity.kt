/*
 * Shows a paged report of call records, narrowed by search text and a date range chosen in a
 * right-side drawer. RecyclerContainer receives this activity as its IPage, takes the adapter from
 * createAdapter, and is fed rows through getData. initData sets both dates to today and starts the
 * first refresh. After that, a search or the drawer's confirm button reloads the list. getData
 * reads the search text and dates when it is called and passes success or failure back to the
 * container's delegate.
 */
package com.crm.sankegsp.ui.talk.phone.report

import android.content.Context
import android.content.Intent
import android.view.Gravity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.UserHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.databinding.ActivityCallPhoneReportBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.talk.bean.CallRecordReportBean
import com.crm.sankegsp.utils.TimeUtils

class CallPhoneReportActivity : BaseBindingActivity<ActivityCallPhoneReportBinding>(),
    IPage<CallRecordReportBean> {

    companion object {
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, CallPhoneReportActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_call_phone_report
    }

    override fun initEvent() {
        super.initEvent()
        binding.searchView.ivFilter.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.RIGHT)
        }
        // Searching reloads with the current drawer dates, even ones the user has not confirmed.
        binding.searchView.setSearchCallBack {
            recyclerContainer.delegate.refresh()
        }
        binding.filterBottom
            .stvConfirm
            .setOnClickListener {
                binding.drawerLayout.closeDrawers()
                recyclerContainer.delegate.refresh()
            }
        binding.filterBottom
            .stvReset
            .setOnClickListener {
                // Reset only moves both dates back to today. It does not clear the search text or
                // reload, so the list changes only after confirm.
                resetUi()
            }
    }

    private fun resetUi() {
        binding.cfvDate.startDate = TimeUtils.getToday()
        binding.cfvDate.endDate = TimeUtils.getToday()
    }

    override fun initData() {
        super.initData()
        binding.cfvDate.startDate = TimeUtils.getToday()
        binding.cfvDate.endDate = TimeUtils.getToday()
        recyclerContainer.delegate.refresh()
    }

    /**
     * Lazy creation means every createAdapter call returns this one instance.
     */
    val callPhoneReportAdapter by lazy {
        CallPhoneReportAdapter()
    }

    override fun createAdapter(): BaseQuickAdapter<CallRecordReportBean, BaseViewHolder> {
        return callPhoneReportAdapter
    }

    /**
     * Built lazily because it needs binding.listContainer, which only exists after the layout is
     * bound.
     */
    val recyclerContainer: RecyclerContainer<CallRecordReportBean> by lazy {
        RecyclerContainer(
            this@CallPhoneReportActivity, this,
            binding.listContainer
        )
    }

    override fun getData(pageIndex: Int) {
        UserHttpService.queryPhoneRecordReport(
            this,
            pageIndex,
            binding.searchView.searchText,
            binding.cfvDate.startDate,
            binding.cfvDate.endDate,
            object : HttpCallback<List<CallRecordReportBean>>() {
                // A null list is passed to the delegate as-is.
                override fun onSuccess(data: List<CallRecordReportBean>?) {
                    recyclerContainer.delegate.handleData(data)
                }

                override fun onError(e: Throwable?) {
                    recyclerContainer.delegate.handleError()
                }
            })
    }
}
