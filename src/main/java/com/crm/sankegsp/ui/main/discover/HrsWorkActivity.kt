/*
 * A system page for the "oa" system that refreshes pending-item counts each time it resumes. The
 * counts are fetched, stored through WorkChildMenuAdapter, and the menu list is redrawn so that
 * its rows can show them. isRequestingCount prevents overlapping requests when the page resumes
 * repeatedly.
 */
package com.crm.sankegsp.ui.main.discover

import android.content.Context
import android.content.Intent
import com.crm.sankegsp.api.oa.OaHttpService
import com.crm.sankegsp.bean.comm.SystemBean
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.oa.common.bean.OaHandleCountBean

/**
 * HRS系统独立出来的集合页面
 * 因为他需要添加其他的功能
 */
class HrsWorkActivity : WorkActivity() {

    /**
     * Set before the request and cleared in both onSuccess and onError, so a failed call does not
     * block later refreshes.
     */
    private var isRequestingCount = false

    override fun initData() {
        super.initData()
    }

    override fun onResume() {
        super.onResume()
        // DiscoverFragment only routes "oa" systems here, but the key is checked again before any
        // count request is sent.
        if (null != sysBean && "oa" == sysBean!!.sysKey) {
            // Called in onResume so that counts update after returning from a child page where
            // items may have been handled.
            queryOaHandleCount()
        }
    }

    /**
     * 查询待办数
     */
    private fun queryOaHandleCount() {
        if (!isRequestingCount) {
            isRequestingCount = true
            OaHttpService.queryUnReadCount(this, object : HttpCallback<OaHandleCountBean>() {
                override fun onSuccess(data: OaHandleCountBean) {
                    // Counts are stored through the adapter class rather than an instance;
                    // notifyDataSetChanged then rebinds every row so that it can pick them up.
                    WorkChildMenuAdapter.setOaHandleCountBean(data)
                    //手动刷新一次数据
                    adapter?.notifyDataSetChanged()
                    isRequestingCount = false
                }

                override fun onError(e: Throwable) {
                    isRequestingCount = false
                }
            })
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, sysItem: SystemBean) {
            // Uses the same "sysBean" extra key as AssetWorkActivity.launch.
            val intent = Intent(context, HrsWorkActivity::class.java)
            intent.putExtra("sysBean", sysItem)
            context.startActivity(intent)
        }
    }
}
