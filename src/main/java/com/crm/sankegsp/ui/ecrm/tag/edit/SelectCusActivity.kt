/*
 * Lets the user pick customers who do not yet carry a given tag, then adds that tag to all picked
 * customers in one request and returns the selection. initData reads the tag from the intent,
 * starts the first list load through the RecyclerContainer, whose page requests arrive in getData,
 * and fills the personal tag chips. The adapter's selectIds map is the shared selection: checkbox
 * taps, the result from SelectCusByTagActivity and the OK button all read or write it. An open
 * keyboard swaps the list for the tag box, and a search or a tag tap swaps it back.
 */
package com.crm.sankegsp.ui.ecrm.tag.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.MemberHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.bean.AdvanceFilterDto
import com.crm.sankegsp.bean.PageRsp
import com.crm.sankegsp.databinding.ActivitySelectCusBinding
import com.crm.sankegsp.http.callback.DialogCallback
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.customer.bean.CustomerBean
import com.crm.sankegsp.ui.ecrm.tag.bean.TagBean
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.GlideManage
import com.crm.sankegsp.utils.KeyboardUtils
import com.crm.sankegsp.utils.ToastUtils

/**
 * 批量为客户添加标签 选择客户列表
 */
class SelectCusActivity : BaseBindingActivity<ActivitySelectCusBinding>(), IPage<CustomerBean> {

    /**
     * Stays null until initData reads the extra, and getData, the OK handler and tag taps all
     * unwrap it with !!, so the activity relies on being started through createIntent.
     */
    private var addTagBean: TagBean?=null
    /**
     * Lazy because it needs binding.listContainer; its first use is the refresh in initData.
     */
    private val recyclerContainer: RecyclerContainer<CustomerBean> by lazy {
        RecyclerContainer(this, this, binding.listContainer)
    }
    /**
     * The selection lives inside the adapter so convert can draw each row's checkbox from it.
     */
    val adapter = SelectCusAdapter()

    override fun getLayoutId(): Int {
        return R.layout.activity_select_cus
    }

    override fun initData() {
        // Read before refresh, because getData builds its filter from this tag's number.
        addTagBean=intent.getSerializableExtra("addTagBean") as TagBean?
        recyclerContainer.delegate.refresh()
        initPersonTagUi()
    }

    override fun initEvent() {
        binding.tvCancel.setOnClickListener {
            if(ClickHelper.isFastDoubleClick()){
                return@setOnClickListener
            }
            finish()
        }
        binding.tvOk.setOnClickListener {
            if(ClickHelper.isFastDoubleClick()){
                return@setOnClickListener
            }
            // With nothing selected the screen closes without a request and without setting a
            // result.
            if(adapter.selectIds.size>0){
                // Sends every selected customer id, which are the map keys, with a one-element
                // list holding this tag's id.
                MemberHttpService.addTagForMember(this@SelectCusActivity,adapter.selectIds.keys.toList(),mutableListOf(addTagBean!!.id),
                    object : DialogCallback<String>(mContext){
                        override fun onSuccess(data: String?) {
                            ToastUtils.show("添加成功")
                            val intent=Intent()
                            // Returns the whole id-to-customer map under "obj", the same key this
                            // screen reads back from SelectCusByTagActivity.
                            intent.putExtra("obj",adapter.selectIds)
                            setResult(Activity.RESULT_OK,intent)
                            finish()
                        }
                    })
            }else{
                finish()
            }
        }
        adapter.addChildClickViewIds(R.id.ivCb)
        adapter.setOnItemChildClickListener(OnItemChildClickListener { _, view, position ->
            val itemData=adapter.getItem(position)
            if(view.id==R.id.ivCb){
                // Toggles by id: tapping an unselected row adds it, and tapping it again removes
                // it, so the count rises and falls by one.
                if(adapter.selectIds.containsKey(itemData.id)){
                    adapter.selectIds.remove(itemData.id)
                }else{
                    adapter.selectIds.put(itemData.id,itemData)
                }
                // Only this row is redrawn, then the button text is updated to the new count.
                adapter.notifyItemChanged(position)
                refreshOkUi()
            }
        })
        // A keyboard height above zero shows the tag box; closing the keyboard does not bring the
        // list back, only a search or a tag tap does.
        KeyboardUtils.registerSoftInputChangedListener(mContext, KeyboardUtils.OnSoftInputChangedListener { height ->
            if(height >0){
                binding.llTagBox.visibility=View.VISIBLE
                binding.listContainer.visibility=View.GONE
            }
        })
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                recyclerContainer.delegate.refresh()
                binding.llTagBox.visibility=View.GONE
                binding.listContainer.visibility=View.VISIBLE
                KeyboardUtils.hideSoftInput(binding.etSearch)
            }
            // Returning false leaves the action unconsumed, so default editor handling still runs.
            return@setOnEditorActionListener false
        }
    }

    private fun refreshOkUi() {
        // For example, three selected customers give "完成(3)", and zero gives plain "完成".
        binding.tvOk.setText(if(adapter.selectIds.size>0) "完成(${adapter.selectIds.size})" else "完成")
    }

    override fun getData(pageIndex: Int) {
       val filterList=ArrayList<AdvanceFilterDto>()
        val notContains=addTagBean!!.number
        // Excludes members whose memberLabelId already contains this tag's number, so only
        // customers without the tag are listed; the search box text filters every page as well.
        filterList.add(AdvanceFilterDto("and","","memberLabelId","notcontains",notContains,""))
        MemberHttpService.queryMyMemberList(this,pageIndex,binding.etSearch.text.toString(),filterList,null,
            object :HttpCallback<PageRsp<CustomerBean>>(){
                override fun onSuccess(data: PageRsp<CustomerBean>?) {
                    // Records may be null and are handed on unchanged.
                    recyclerContainer.delegate.handleData(data?.records)
                }

                override fun onError(e: Throwable?) {
                    recyclerContainer.delegate.handleError()
                }
            })
    }

    override fun createAdapter(): BaseQuickAdapter<CustomerBean, BaseViewHolder> {
        return adapter
    }

    class SelectCusAdapter : BaseQuickAdapter<CustomerBean, BaseViewHolder>(R.layout.tag_cus_rv_item){
        /**
         * Keyed by customer id, so the same customer picked here and again on the tag screen is
         * kept as one entry.
         */
        var selectIds= hashMapOf<String,CustomerBean>()

        override fun convert(helper: BaseViewHolder, item: CustomerBean) {
            helper.setText(R.id.tvName,item.name)
            GlideManage.loadMemberImg(helper.getView<ImageView>(R.id.ivHead),item.img,item.gender)
            val ivCb=helper.getView<ImageView>(R.id.ivCb)
            // The image is set in both branches so that recycled rows never keep a previous row's
            // checkbox state.
            if(selectIds.containsKey(item.id)){
                ivCb.setImageResource(R.drawable.checkbox_checked_ic)
            }else{
                ivCb.setImageResource(R.drawable.checkbox_normal_ic)
            }
        }
    }

    private fun initPersonTagUi() {
        val selectCusByTagLauncher=registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            result -> val data=result.data
            if(data!=null){
                // putAll overwrites entries with matching ids, and a result without data, such as
                // a cancel, leaves the selection unchanged.
                val obj=data.getSerializableExtra("obj") as HashMap<String,CustomerBean>
                adapter.selectIds.putAll(obj)
                // A full redraw, because merged ids may match any visible row.
                adapter.notifyDataSetChanged()
                refreshOkUi()
            }
        }
        MemberHttpService.queryPersonTagList(this,object :HttpCallback<List<TagBean>>(){
            override fun onSuccess(data: List<TagBean>?) {
                if(data!=null){
                    // Clearing first keeps the chips from doubling if the list loads again; null
                    // data leaves the box empty.
                    binding.flexLayout.removeAllViews()
                    for (index in data.indices) {
                        val tagItemView = LayoutInflater.from(mContext).inflate(R.layout.main_search_tag, null)
                        val tvTag=tagItemView.findViewById<TextView>(R.id.tvTag)
                        tvTag.text=data[index].name
                        tvTag.setOnClickListener{
                            KeyboardUtils.hideSoftInput(binding.etSearch)
                            binding.llTagBox.visibility=View.GONE
                            binding.listContainer.visibility=View.VISIBLE
                           // Hides the keyboard and shows the list, then passes the current
                           // selection along with both tags; the returned map is merged by the
                           // launcher above.
                           selectCusByTagLauncher.launch(SelectCusByTagActivity.createIntent(mContext,addTagBean!!, data[index],adapter.selectIds))
                        }
                        binding.flexLayout.addView(tagItemView)
                    }
                }else{
                    binding.flexLayout.removeAllViews()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the listener registered in initEvent.
        KeyboardUtils.unregisterSoftInputChangedListener(mContext.window)
    }


    companion object {
        @JvmStatic
        fun createIntent(context: Context,addTagBean:TagBean): Intent {
            val intent= Intent(context, SelectCusActivity::class.java)
            intent.putExtra("addTagBean", addTagBean)
            return  intent
        }
    }
}
