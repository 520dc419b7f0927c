/*
 * Shows one customer's delivery addresses as a paged list. newInstance stores the customer id in
 * the arguments, and initView reads it back. initData then asks the lazily built RecyclerContainer
 * to refresh, and the container calls getData with a page index. The HTTP callback hands each
 * page's records, or the failure, back to the container's delegate, and the nested adapter binds
 * each AddressBean to one row.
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
import com.crm.sankegsp.ui.ecrm.customer.bean.AddressBean
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.widget.decoration.SpaceDivider
import kotlin.jvm.JvmStatic

class CusAddressFragment : BaseBindingFragment<CommonListContainerBinding>(),
    IPage<AddressBean> {

    /**
     * Customer id sent with every page request; it stays empty until initView assigns it.
     */
    private var cusId: String = ""

    override fun initView() {
        super.initView()
        // If the argument is missing, toString on the null String? gives the text "null", and that
        // text is then sent as the id.
        cusId = arguments?.getString("cusId").toString()
    }

    companion object {

        @JvmStatic
        fun newInstance(cusId: String) =
            CusAddressFragment().apply {
                 // The id travels in the arguments bundle rather than a constructor, so it
                 // survives when the system recreates the fragment.
                 arguments = Bundle().apply {
                     putString("cusId", cusId)
                }
            }
    }

    /**
     * 延迟加载 RecyclerViewContainer
     */
    private val recyclerContainer: RecyclerContainer<AddressBean> by lazy {
        // Built on first read, and building it touches binding, so it must not be read before the
        // view binding exists; this fragment fills both of the first two parameters.
        RecyclerContainer(this, this, binding.listContainer)
    }

    override fun initData() {
        recyclerContainer.delegate.refresh()
    }

    override fun createAdapter(): BaseQuickAdapter<AddressBean, BaseViewHolder> = CusAddressAdapter()
    override fun getItemDecoration(): RecyclerView.ItemDecoration =
        SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_8))

    override fun getData(pageIndex: Int) {
        // Only data.records goes to the delegate on success, and on failure the Throwable itself
        // is not passed on.
        MemberHttpService.queryAddressList(mContext,pageIndex,cusId,
            object : HttpCallback<PageRsp<AddressBean>>() {
                override fun onSuccess(data: PageRsp<AddressBean>) {
                    recyclerContainer.delegate.handleData(data.records)
                }

                override fun onError(e: Throwable) {
                    recyclerContainer.delegate.handleError()
                }
            })
    }

    override fun getLayoutId(): Int = R.layout.common_list_container

    class CusAddressAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.cus_address_rv_item) {
        override fun convert(helper: BaseViewHolder, item: AddressBean) {
            // The area line joins province, city and district with no separator and, unlike the
            // other fields, without StringUtils.getString.
            helper.setText(R.id.tvName, StringUtils.getString(item.realName))
                .setText(R.id.tvPhone, StringUtils.getString(item.phone))
                .setText(R.id.tvArea, item.province + item.city + item.district)
                .setText(R.id.tvDetailedAddress, StringUtils.getString(item.detail))
                .setText(R.id.tvTime, StringUtils.getString(item.addTime))
        }
    }


}
