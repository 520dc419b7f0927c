/*
 * Lists customers that carry a target tag but not a second tag, lets the user tick some of them,
 * and returns the ticked ones to the caller. The caller builds the launch intent with
 * createIntent, passing both tags and a map of customers already chosen. initData reads these
 * extras into the activity and adapter, then starts the first refresh. The adapter keeps two maps
 * keyed by customer id: oldSelectIds are drawn as locked checked rows, and selectIds are new picks
 * toggled by the checkbox click handler. Confirming returns selectIds under "obj" with RESULT_OK
 * only when that map is non-empty.
 */
package com.crm.sankegsp.ui.ecrm.tag.edit

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.MemberHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.bean.AdvanceFilterDto
import com.crm.sankegsp.bean.PageRsp
import com.crm.sankegsp.databinding.ActivitySelectCusByTagBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean
import com.crm.sankegsp.ui.ecrm.tag.bean.TagBean
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.GlideManage
import java.io.Serializable

class SelectCusByTagActivity : BaseBindingActivity<ActivitySelectCusByTagBinding>(),IPage<CustomerBean>{
   private var noSelectTagBean: TagBean?=null
   private var targetTagBean: TagBean?=null
    companion object {
        /**
         * The three extra keys must match the ones initData reads back. The map is put as
         * Serializable and cast back to HashMap on the receiving side.
         */
        @JvmStatic
        fun createIntent(context: Context, noSelectTagId:TagBean,targetTagId: TagBean, oldSelectIds:HashMap<String, CustomerBean>) =
            Intent(context, SelectCusByTagActivity::class.java).apply {

                putExtra("noSelectTagBean", noSelectTagId as Serializable)
                putExtra("targetTagBean", targetTagId as Serializable)
                putExtra("oldSelectIds", oldSelectIds as Serializable)
            }
    }
    override fun getLayoutId(): Int {
       return R.layout.activity_select_cus_by_tag
    }
    /**
     * Lazy, so binding is first read when initData calls refresh rather than at construction.
     */
    private val recyclerContainer by lazy {
        RecyclerContainer(this, this, binding!!.listContainer)
    }
    private val adapter= SelectCusByTagAdapter()
    override fun initData() {
        // Both tags are read as nullable, but getData dereferences them with !!, so both extras
        // are needed before the refresh below runs.
        noSelectTagBean= intent.getSerializableExtra("noSelectTagBean") as TagBean?
        targetTagBean= intent.getSerializableExtra("targetTagBean") as TagBean?
        adapter.oldSelectIds= intent.getSerializableExtra("oldSelectIds") as HashMap<String, CustomerBean>
        recyclerContainer!!.delegate.refresh()
    }

    override fun initEvent() {
        binding.tvCancel.setOnClickListener {
            if(!ClickHelper.isFastDoubleClick())
            finish()
        }
        binding.tvOk.setOnClickListener {
            if(!ClickHelper.isFastDoubleClick())
            // With nothing newly selected, confirm only closes without setting a result, the same
            // as Cancel.
            if (adapter.selectIds.size>0) {
                var intent = Intent();
                intent.putExtra("obj", adapter.selectIds as Serializable)
                setResult(RESULT_OK, intent)
                this.finish()
            }else{
                finish()
            }
        }
        adapter.addChildClickViewIds(R.id.ivCb)
        adapter.setOnItemChildClickListener { adapter, view, position ->

            val item = adapter.getItem(position) as CustomerBean

            if (view.id == R.id.ivCb) {
                // Rows already in oldSelectIds ignore clicks, so earlier choices cannot be
                // unticked here. Other rows toggle in selectIds, then notifyItemChanged makes
                // convert redraw that checkbox and refreshOkUi updates the count; ticking two new
                // customers shows "完成(2)".
                if (this.adapter.oldSelectIds.containsKey(item.id)) {
                }else {
                    if (this.adapter.selectIds.containsKey(item.id)) {
                        this.adapter.selectIds.remove(item.id)
                    } else {
                        this.adapter.selectIds.put(item.id, item)
                    }
                    this.adapter.notifyItemChanged(position)
                    refreshOkUi()
                }

            }
        }
    }

    private fun refreshOkUi() {
        if (adapter.selectIds.size>0){
            binding.tvOk.text="完成("+adapter.selectIds.size+")"
        }else{
            binding.tvOk.text="完成"
        }
    }

    override fun getData(pageIndex: Int) {
        // 含目标标签且不含 noSelect 标签的客户
        val filters = ArrayList<AdvanceFilterDto>()
        // The "(" in this filter and the ")" in the next one group the two conditions: the label
        // contains the target tag's number and does not contain the other tag's number.
        filters.add(AdvanceFilterDto("and","(","memberLabelId","contains",targetTagBean!!.number,""))
        filters.add(AdvanceFilterDto("and","","memberLabelId","notcontains",noSelectTagBean!!.number,")"))

        MemberHttpService.queryMyMemberList(this,pageIndex,"", filters,null, object :HttpCallback<PageRsp<CustomerBean>>(){
            override fun onSuccess(data: PageRsp<CustomerBean>?) {
                // A null response passes null records to handleData.
                recyclerContainer.delegate.handleData(data?.records ?: null)
            }
            override fun onError(e: Throwable?) {
                recyclerContainer.delegate.handleError()
            }
        })
    }

    override fun createAdapter(): BaseQuickAdapter<CustomerBean, BaseViewHolder> {
        return adapter
    }


    class SelectCusByTagAdapter : BaseQuickAdapter<CustomerBean, BaseViewHolder>(R.layout.tag_cus_rv_item, null) {
        var selectIds= hashMapOf<String, CustomerBean>()
        var oldSelectIds= hashMapOf<String, CustomerBean>() // 点击的时候直接做判断，已有的不能改选
        var noSelectTagId=""
        /**
         * An id in oldSelectIds wins over selectIds and is drawn with the disabled checked icon.
         */
        override fun convert(helper: BaseViewHolder, item: CustomerBean) {
            helper.setText(R.id.tvName, item.name)
            GlideManage.loadMemberImg(helper.getView(R.id.ivHead), item.img,item.gender)
            val ivCb=helper.getView<ImageView>(R.id.ivCb);
            if (oldSelectIds.containsKey(item.id)) {
                ivCb.setImageResource(R.drawable.checkbox_checked_ic_disable)
            }else {
                if (selectIds.containsKey(item.id) ) {
                    ivCb.setImageResource(R.drawable.checkbox_checked_ic)
                } else {
                    ivCb.setImageResource(R.drawable.checkbox_normal_ic)
                }
            }
        }
    }
}
