/*
 * Shows the paged history of phone-number changes for one customer, with each row split into the
 * old and new number. The activity is its own IPage, and the lazily built RecyclerContainer is
 * handed it for createAdapter, getItemDecoration and getData. getData forwards MemberHttpService
 * results to the container's delegate. The customer passed to launch is read in initView before
 * the container is first touched, and createAdapter copies it into the adapter so rows can show
 * the customer's name.
 */
package com.crm.sankegsp.ui.ecrm.customer.record

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.MemberHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.bean.PageRsp
import com.crm.sankegsp.bean.comm.OperationRecordBean
import com.crm.sankegsp.databinding.CommonListContainerNoSearchBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.utils.StringUtils
import com.crm.sankegsp.widget.decoration.SpaceDivider

class CusPhoneModifyRecordActivity : BaseBindingActivity<CommonListContainerNoSearchBinding>(), IPage<OperationRecordBean> {

    companion object {

        @JvmStatic
        fun launch(context: Context, cusBean: CustomerBean) {
            context.startActivity(Intent(context, CusPhoneModifyRecordActivity::class.java).apply {
                putExtra("cusBean", cusBean)
            })
        }
    }

    private var cusBean: CustomerBean? = null


    private val recyclerContainer by lazy { RecyclerContainer<OperationRecordBean>(this, this, binding.listContainer) }



    override fun initView() {
        binding.titleBar.setTitle("变更记录")
        // This non-null cast throws at once if the extra is absent, so cusBean is never null after
        // this line.
        cusBean = intent.getSerializableExtra("cusBean") as CustomerBean
        // The refresh comes after the cast, so cusBean is set before the container is created and
        // before createAdapter copies it.
        recyclerContainer.delegate.refresh()
    }


    override fun getLayoutId(): Int {
        return R.layout.common_list_container_no_search
    }

    override fun createAdapter(): BaseQuickAdapter<OperationRecordBean, BaseViewHolder> {
        // A new adapter is built on each call and takes the cusBean current at that moment, so
        // cusBean must already be set.
        val adapter = PhoneModifyRecordAdapter()
        adapter.cusBean = cusBean
        return adapter
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_8))
    }

    override fun getData(pageIndex: Int) {
        // pageIndex comes from the container and is sent unchanged with the customer id.
        MemberHttpService.queryPhoneModifyRecordList(this, pageIndex,
            cusBean!!.id,
            object : HttpCallback<PageRsp<OperationRecordBean>>() {
                override fun onSuccess(data: PageRsp<OperationRecordBean>) {
                    recyclerContainer.delegate.handleData(data.records)
                }

                override fun onError(e: Throwable?) {
                    recyclerContainer.delegate.handleError()
                }
            })
    }


    class PhoneModifyRecordAdapter() :
        BaseQuickAdapter<OperationRecordBean, BaseViewHolder>(R.layout.cus_phone_modify_rv_item) {

        /**
         * Set by createAdapter rather than the constructor; every row shows this same customer's
         * name.
         */
        var cusBean: CustomerBean? = null

        override fun convert(holder: BaseViewHolder, item: OperationRecordBean) {
            holder.setText(R.id.stvTime, StringUtils.getString(item.createDate))
                .setText(R.id.stvName, StringUtils.getString(StringUtils.getString(cusBean?.name)))
                .setText(R.id.stvKf, StringUtils.getString(item.createName))
                .setText(R.id.tvType, item.genTypeStr())

            // The digest holds the change as "old>new"
            if (StringUtils.isNotBlank(item.digest) && item.digest.contains(">")) {
                // The contains check guarantees at least two parts, so list[1] exists. With more
                // than one '>', only the first two parts are shown; for example, "A>B>C" shows A
                // as old and B as new.
                val list = item.digest.split(">")
                holder.setText(R.id.stvPhoneOld, list[0])
                holder.setText(R.id.stvPhoneNew, list[1])
            } else {
                // Both fields are cleared because holders are recycled and would otherwise keep
                // the numbers from an earlier row.
                holder.setText(R.id.stvPhoneOld, "")
                holder.setText(R.id.stvPhoneNew, "")
            }



        }

    }
}
