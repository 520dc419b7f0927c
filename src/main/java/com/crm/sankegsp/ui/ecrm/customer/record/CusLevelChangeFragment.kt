/*
 * Lists a customer's level-change records as a paged list, with RecyclerContainer driving the list
 * through the IPage callbacks this fragment implements. newInstance stores the customer id in the
 * arguments, initView reads it back, and initData starts loading through the container's delegate.
 * getData fetches one page for cusId and passes either the records or the error back to that
 * delegate.
 */
package com.crm.sankegsp.ui.ecrm.customer.record

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.MemberHttpService
import com.crm.sankegsp.base.BaseBindingFragment
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.bean.PageRsp
import com.crm.sankegsp.databinding.CommonListContainerBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.customer.bean.LevelRecordBean
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.widget.decoration.SpaceDivider

class CusLevelChangeFragment : BaseBindingFragment<CommonListContainerBinding>(), IPage<LevelRecordBean> {
    /**
     * Built lazily on first use, which must come after binding exists; this fragment is given as
     * both of the first two arguments.
     */
    private val recyclerContainer by lazy {
        RecyclerContainer(this, this, binding.listContainer)
    }
    private var cusId = ""
    companion object {
        @JvmStatic
        fun newInstance(cusId: String): CusLevelChangeFragment {
            val fragment = CusLevelChangeFragment()
            val bundle = Bundle()
            bundle.putString("cusId", cusId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        super.initView()

        // If the argument is absent, calling toString on null gives the text "null", so cusId is
        // never a Kotlin null.
        cusId = arguments?.getString("cusId").toString()
    }

    override fun initData() {
            recyclerContainer.delegate.refresh()

    }

    override fun getLayoutId()= R.layout.common_list_container

    override fun createAdapter(): BaseQuickAdapter<LevelRecordBean, BaseViewHolder> {
        return LevelChangeAdapter()
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // Items are separated by the app_dp_8 dimension.
        return SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_8))

    }

    class LevelChangeAdapter : BaseQuickAdapter<LevelRecordBean, BaseViewHolder>(R.layout.cus_level_change_rv_item) {
        override fun convert(helper: BaseViewHolder, item: LevelRecordBean) {
            // Every field goes through StringUtils.getString before it is displayed.
            helper.setText(R.id.tvName,StringUtils.getString(item.operator))
                .setText(R.id.tvDesc,StringUtils.getString(item.digest))
                .setText(R.id.tvLevel,StringUtils.getString(item.enteringLevel))
                .setText(R.id.tvTime,StringUtils.getString(item.alterationTime))

        }
    }
    /**
     * pageIndex comes from the caller and is passed on unchanged together with cusId.
     */
    override fun getData(pageIndex: Int) {
        MemberHttpService.queryLevelRecordList(mContext, pageIndex,cusId, object : HttpCallback<PageRsp<LevelRecordBean>>() {
            override fun onSuccess(data: PageRsp<LevelRecordBean>?) {
                // A null response is passed on as null records, and the delegate decides how to
                // handle that.
                recyclerContainer.delegate.handleData(data?.records)

            }

            override fun onError(e: Throwable) {
                // Failures go to handleError instead of handleData.
                recyclerContainer.delegate.handleError()
            }
        })
    }

}
