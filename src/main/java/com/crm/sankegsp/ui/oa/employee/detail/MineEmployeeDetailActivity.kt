/*
 * Shows the current user's own employee record. Loading goes through
 * OaHttpService.queryMyEmployeeInfo instead of the inherited query. The leave rows and the file
 * list are hidden, and the save action is replaced by a title-bar button that opens
 * MineEmployeeAddEditActivity with the cached user id.
 */
package com.crm.sankegsp.ui.oa.employee.detail

import android.content.Context
import android.content.Intent
import android.view.View

import com.crm.sankegsp.api.oa.OaHttpService
import com.crm.sankegsp.cache.UserCache
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.oa.employee.MineEmployeeAddEditActivity
import com.crm.sankegsp.ui.oa.employee.bean.EmployeeBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class MineEmployeeDetailActivity : EmployeeDetailActivity() {

    companion object {
        @JvmStatic
        fun launch(context: Context, titlePrefix: String, id: String) {
            val intent = Intent(context, MineEmployeeDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", 2)
            intent.putExtra("titlePrefix", titlePrefix)
            context.startActivity(intent)
        }
    }

    override fun queryDetail() {
        // If data is null, the bean already held is kept, but refreshUi and showContent still run.
        // Any error switches the screen to its error state.
        OaHttpService.queryMyEmployeeInfo(this, false, object : HttpCallback<EmployeeBean>() {
            override fun onSuccess(data: EmployeeBean?) {
                data?.let { setBean(it) }
                refreshUi()
                showContent()
            }

            override fun onError(e: Throwable?) {
                showError()
            }
        })
    }

    override fun initView() {
        super.initView()
        binding.fsvLeaveDate.visibility = View.GONE
        binding.fsvLeaveType.visibility = View.GONE
        binding.flvFile.visibility = View.GONE
    }

    // The edit form posts the saved bean on the bus; the detail then reloads it.
    override fun isUseEvent(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(bean: EmployeeBean) {
        // The posted bean is not used directly. The record is fetched again, so the screen shows
        // what the server returns.
        queryDetail()
    }

    /**
     * My own file is edited on its own form, which the title bar opens.
     */
    override fun initSaveEvent() {
        titleBar?.setRightText("编辑")
        titleBar?.rightTextView?.visibility = View.VISIBLE
        titleBar?.rightTextView?.setOnClickListener {
            MineEmployeeAddEditActivity.launch(mContext, "我的档案", 1, UserCache.getInstance().userId)
        }
    }

    /**
     * Add and edit both use the create path. The detail path takes no id, which matches the query
     * above that needs none.
     */
    override fun getAddUrl(): String = "hrs/emp/employee/create"

    override fun getDetailUrl(): String = "hrs/emp/employee/getByUserId"

    override fun getEditUrl(): String = "hrs/emp/employee/create"


}
