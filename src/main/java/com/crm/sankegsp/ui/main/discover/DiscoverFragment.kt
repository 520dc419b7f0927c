/*
 * Shows the list of work systems the current user may open. RecyclerContainer drives loading and
 * calls getData, which fetches the user's systems and caches the full list in WorkSystemManager.
 * Only the manager's displayable subset is handed back for display. Tapping a row routes on
 * sysKey: "oa" opens HrsWorkActivity, "assets" opens AssetWorkActivity, and anything else opens
 * the generic WorkActivity. A TenantBean event reloads the list, so switching tenant shows that
 * tenant's systems.
 */
package com.crm.sankegsp.ui.main.discover

import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.CommHttpService
import com.crm.sankegsp.base.BaseBindingFragment
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.bean.comm.SystemBean
import com.crm.sankegsp.bean.user.TenantBean
import com.crm.sankegsp.cache.UserCache
import com.crm.sankegsp.cache.WorkSystemManager
import com.crm.sankegsp.databinding.FragmentDiscoverBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.MetricsUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiscoverFragment : BaseBindingFragment<FragmentDiscoverBinding>(), IPage<SystemBean> {

    /**
     * Lazy because binding.listContainer only exists once the view is inflated; its first use is
     * the refresh in initData.
     */
    private val recyclerContainer: RecyclerContainer<SystemBean> by lazy {
        RecyclerContainer(
            this,
            this,
            binding.listContainer,
            true,
            true,
            false
        )
    }
    /**
     * Created eagerly and handed to the container through createAdapter, so the container and this
     * fragment share one instance.
     */
    private val adapter = DiscoverAdapter()

    override fun initView() {
        super.initView()
        MetricsUtils.compatTitlePadding(mContext!!, binding.tvTitle)
    }

    override fun initData() {
        recyclerContainer.delegate.refresh()
    }

    /**
     * pageIndex is not used; every call fetches the whole system list in a single request.
     */
    override fun getData(pageIndex: Int) {
        CommHttpService.querySystemList(
            mContext!!,
            UserCache.getInstance().userId,
            object : HttpCallback<List<SystemBean>>() {
                override fun onSuccess(data: List<SystemBean>) {
                    //统一在此处处理系统的数据
                    WorkSystemManager.getInstance().saveAllListCache(data)
                    recyclerContainer.delegate.handleData(WorkSystemManager.getInstance().canDisplaySystem)
                }

                override fun onError(e: Throwable) {
                    // Hands the failure to the container, which owns the list's error state.
                    recyclerContainer.delegate.handleError()
                }
            }
        )
    }

    override fun createAdapter(): BaseQuickAdapter<SystemBean, BaseViewHolder> {
        return adapter
    }

    class DiscoverAdapter : BaseQuickAdapter<SystemBean, BaseViewHolder>(R.layout.discover_rv_item) {
        override fun convert(helper: BaseViewHolder, item: SystemBean) {
            helper.setText(R.id.tvName, item.name)
                .setImageResource(R.id.iv, item.iconId)
                .setGone(R.id.line, helper.bindingAdapterPosition == 0)
            // The listener is reassigned on every bind so that it captures the item currently
            // bound to this recycled view.
            helper.itemView.setOnClickListener {
                // Ignores rapid repeat taps so that two system pages are not opened at once.
                if (!ClickHelper.isFastDoubleClick()) {
                    when (item.sysKey) {
                        "oa" -> HrsWorkActivity.launch(context!!, item)
                        "assets" -> AssetWorkActivity.launch(context!!, item)
                        else -> WorkActivity.launch(context!!, item)
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread because it triggers a list refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(bean: TenantBean) {
        //切换租户之后，需要刷新一次数据
        if (null != recyclerContainer) {
            // Re-runs getData so that the list and the WorkSystemManager cache reflect the new
            // tenant.
            recyclerContainer.delegate.refresh()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_discover
    }

    companion object {
        @JvmStatic
        fun newInstance(manager: FragmentManager): DiscoverFragment {
            // Reuses an existing fragment tagged with the class's simple name. If none is found,
            // the cast of null throws, the exception is swallowed, and a new fragment is returned.
            var fragment: DiscoverFragment? = null
            try {
                fragment = manager.findFragmentByTag(DiscoverFragment::class.java.simpleName) as DiscoverFragment
            } catch (ignored: Exception) {
            }
            return fragment ?: DiscoverFragment()
        }
    }

    /**
     * Returns true so this fragment takes part in event delivery, which onUpdateEvent depends on.
     */
    override fun isUseEvent(): Boolean {
        return true
    }

}
