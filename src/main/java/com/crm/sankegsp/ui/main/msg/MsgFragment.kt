/*
 * Shows the message list. A RecyclerContainer pages MsgBean records into MsgAdapter, 200 per page,
 * and getData sends each request and hands the records or the error back to the container's
 * delegate. The requesting flag and lastRefreshTime together limit refreshes on resume. Header
 * buttons open search with a shared-element transition and, for users holding the menu key, the
 * add-order flow.
 */
package com.crm.sankegsp.ui.main.msg

import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.FragmentManager
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.CommHttpService
import com.crm.sankegsp.base.BaseBindingFragment
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.bean.PageRsp
import com.crm.sankegsp.bean.comm.MsgBean
import com.crm.sankegsp.bean.user.TenantBean
import com.crm.sankegsp.cache.MenuManager
import com.crm.sankegsp.databinding.FragmentMsgBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.order.add.AddOrderSelectCusActivity
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.MetricsUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MsgFragment : BaseBindingFragment<FragmentMsgBinding>(), IPage<MsgBean> {
    override fun getLayoutId(): Int {
        return R.layout.fragment_msg
    }

    override fun initView() {
        super.initView()
        MetricsUtils.compatTitlePadding(mContext, binding.clTopRoot)
    }

    override fun initEvent() {
        binding.llSearch.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                val p1 = Pair<View, String>(binding.llSearch, "llSearch")
                // The pair's name is the transition name that the search screen's view must share
                // for the animation.
                val bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(mContext, p1).toBundle()
                MsgSearchActivity.launch(mContext, bundle!!)
            }
        }
        // The button is visible only when the menu key is present, but its listener is attached
        // either way.
        binding.ivAdd.visibility =
            if (MenuManager.getInstance().hasKey("menu_sys_service_order_create_add")
            ) View.VISIBLE else View.GONE
        binding.ivAdd.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                AddOrderSelectCusActivity.launch(mContext)
            }
        }
    }

    /**
     * This starts at 0, so the first resume refreshes unless a request is already running.
     */
    private var lastRefreshTime = 0L
    override fun onResume() {
        super.onResume()
        //如果距离上次刷新已过10秒 执行刷新操作
        //否则不刷新
        if (System.currentTimeMillis() - lastRefreshTime > 10 * 1000 && !requesting) {
            lastRefreshTime = System.currentTimeMillis()
            recyclerContainer.delegate.smartRefresh()
        }
    }

    /**
     * This is created on first use, which must come after the view binding exists.
     */
    private val recyclerContainer by lazy { RecyclerContainer(this, this, binding.listContainer) }
    private val msgAdapter by lazy { MsgAdapter() }
    override fun createAdapter() = msgAdapter
    override fun getPageSize() = 200

    /**
     * Runs on the main thread for each TenantBean posted while the fragment is subscribed, and
     * reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(bean: TenantBean) {
        recyclerContainer.delegate.refresh()
    }

    override fun isUseEvent() = true

    private var requesting = false
    override fun getData(pageIndex: Int) {
        // Both callbacks clear this, so a later resume can refresh after either success or
        // failure.
        requesting = true
        CommHttpService.queryList(
            this,
            "cs/ecrm/record/findPage",
            pageIndex,
            pageSize,
            null,
            null,
            object : HttpCallback<PageRsp<MsgBean>>() {
                override fun onSuccess(data: PageRsp<MsgBean>) {
                    recyclerContainer.delegate.handleData(data.records)
                    requesting = false
                }

                override fun onError(e: Throwable?) {
                    recyclerContainer.delegate.handleError()
                    requesting = false
                }
            })
    }

    companion object {
        @JvmStatic
        fun newInstance(manager: FragmentManager): MsgFragment {
            // Reuses a fragment that the manager holds under the class's simple name. If there is
            // none, casting null throws, and a new fragment is returned instead.
            return try {
                manager.findFragmentByTag(MsgFragment::class.java.simpleName) as MsgFragment
            } catch (e: Exception) {
                MsgFragment()
            }
        }
    }
}
