/*
 * Shows one customer's points change records as a paged list. newInstance puts the customer id in
 * the arguments, and initView copies it into cusId. initData triggers a refresh on the lazily
 * created RecyclerContainer, which requests pages through getData. The HTTP callback returns each
 * page's records, or the error, to the container's delegate, and IntegralChangeAdapter renders
 * each IntegralRecordBean as one row.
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
import com.crm.sankegsp.ui.ecrm.customer.bean.IntegralRecordBean
import com.crm.sankegsp.utils.PriceUtils
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.widget.decoration.SpaceDivider
import kotlin.jvm.JvmStatic

class CusIntegralChangeFragment : BaseBindingFragment<CommonListContainerBinding>(),
    IPage<IntegralRecordBean> {

    /**
     * Customer id used for every page request; it holds an empty string until initView runs.
     */
    private var cusId: String = ""

    override fun initView() {
        super.initView()
        // A missing argument becomes the text "null" here, because Kotlin's toString on a null
        // String? returns that, and the request then carries it.
        cusId = arguments?.getString("cusId").toString()
    }

    companion object {

        @JvmStatic
        fun newInstance(cusId: String) =
            CusIntegralChangeFragment().apply {
                 // Keeping the id in the arguments bundle lets it survive when the system
                 // recreates the fragment.
                 arguments = Bundle().apply {
                     putString("cusId", cusId)
                }
            }
    }

    /**
     * 延迟加载 RecyclerViewContainer
     */
    private val recyclerContainer: RecyclerContainer<IntegralRecordBean> by lazy {
        // Created on first access, which reads binding, so it must not be touched before the view
        // binding exists; the fragment is passed in for both of the first two parameters.
        RecyclerContainer(this, this, binding.listContainer)
    }

    override fun initData() {
        recyclerContainer.delegate.refresh()
    }

    override fun createAdapter(): BaseQuickAdapter<IntegralRecordBean, BaseViewHolder> = IntegralChangeAdapter()
    override fun getItemDecoration(): RecyclerView.ItemDecoration =
        SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_8))

    override fun getData(pageIndex: Int) {
        // pageIndex comes from the container; success passes only data.records on, and an error
        // reaches the delegate without its Throwable.
        MemberHttpService.queryIntegralRecordList(mContext,pageIndex,cusId,
            object : HttpCallback<PageRsp<IntegralRecordBean>>() {
                override fun onSuccess(data: PageRsp<IntegralRecordBean>) {
                    recyclerContainer.delegate.handleData(data.records)
                }

                override fun onError(e: Throwable) {
                    recyclerContainer.delegate.handleError()
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.common_list_container

    class IntegralChangeAdapter : BaseQuickAdapter<IntegralRecordBean, BaseViewHolder>(R.layout.cus_integral_change_rv_item) {
        override fun convert(helper: BaseViewHolder, item: IntegralRecordBean) {
            // Each row shows the operator, the digest, the entered points formatted by
            // PriceUtils.getStr and the change time, with the text fields going through
            // StringUtils.getString.
            helper.setText(R.id.tvName, StringUtils.getString(item.operator))
                .setText(R.id.tvDesc, StringUtils.getString(item.digest))
                .setText(R.id.tvIntegral, PriceUtils.getStr(item.enteringIntegral))
                .setText(R.id.tvTime, StringUtils.getString(item.alterationTime))
        }
    }


}
