/*
 * Lets the user search tags by name. Pressing the search key loads the person tag list and then
 * the system tag list, filters both by the trimmed search text, and shows them on one scrolling
 * page. The system results sit in a nested RecyclerView that is attached as the header of the
 * person tag adapter, and the shared RecyclerContainer drives that adapter through the IPage
 * callbacks createAdapter and getData. Content is shown only when both requests succeed, and a
 * failure in either ends in handleError.
 */
package com.crm.sankegsp.ui.ecrm.tag

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.crm.sankegsp.R
import com.crm.sankegsp.api.ecrm.MemberHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.databinding.ActivitySearchTagBinding
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.ecrm.tag.adapter.PersonTagAdapter
import com.crm.sankegsp.ui.ecrm.tag.adapter.SysTagAdapter
import com.crm.sankegsp.ui.ecrm.tag.bean.TagBean
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.KeyboardUtils

class SearchTagActivity : BaseBindingActivity<ActivitySearchTagBinding>(), IPage<TagBean> {

    /**
     * Lazy, so binding.listContainer is read on first use rather than when the activity is
     * constructed, before its view exists.
     */
    private val recyclerContainer by lazy {
        RecyclerContainer<TagBean>(this, this, binding.listContainer, true, true, false)
    }
    private val perAdapter = PersonTagAdapter()
    /**
     * Created in init with isShowImg switched off, unlike the main tag screen, which keeps the
     * adapter's default.
     */
    private val sysAdapter: SysTagAdapter

    init {
        sysAdapter = SysTagAdapter().apply {
            isShowImg = false
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_search_tag

    override fun initView() {
        // Inner list for system tags. It wraps its content and has nested scrolling off, so only
        // the outer list scrolls and the whole system section sits above the person tags as one
        // header.
        val headView = RecyclerView(mContext)
        headView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        headView.isNestedScrollingEnabled = false
        headView.layoutManager = LinearLayoutManager(mContext)
        headView.adapter = sysAdapter
        perAdapter.addHeaderView(headView)

        // Focus and the soft keyboard are requested after a 500 ms delay rather than at once, so
        // the window has been laid out before the input is shown.
        binding.etSearch.postDelayed({
            binding.etSearch.requestFocus()
            KeyboardUtils.showSoftInput(binding.etSearch)
        }, 500)
    }

    override fun initEvent() {
        // Only the IME search action triggers a reload, and the keyboard is hidden first so it
        // does not cover the results.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(binding.etSearch)
                recyclerContainer.delegate.refresh()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The double-click guard keeps a quick second tap from running the close twice.
                if (!ClickHelper.isFastDoubleClick()) {
                    KeyboardUtils.hideSoftInput(binding.etSearch)
                    finishAfterTransition()
                }
            }
        })

        sysAdapter.addChildClickViewIds(R.id.iv)
    }

    override fun createAdapter(): BaseQuickAdapter<TagBean, BaseViewHolder> {
        return perAdapter
    }

    /**
     * pageIndex is not used. Every call fetches the full person list and then chains to
     * getSysTagData, so nothing appears until both requests return.
     */
    override fun getData(pageIndex: Int) {
        MemberHttpService.queryPersonTagList(this, object : HttpCallback<List<TagBean>>() {
            override fun onSuccess(data: List<TagBean>) {
                getSysTagData(data)
            }

            override fun onError(e: Throwable?) {
                recyclerContainer.delegate.handleError()
            }
        })
    }

    private fun getSysTagData(perData: List<TagBean>) {
        MemberHttpService.querySysTagList(this, object : HttpCallback<List<TagBean>>() {
            override fun onSuccess(data: List<TagBean>) {
                // The key is read when the second response arrives, so the text in the field at
                // that moment is what gets applied.
                val key = binding.etSearch.text?.trim().toString()
                // Matching is a case-sensitive substring test on name, and an empty key keeps
                // every tag. For example, key "VIP" with system names ["VIP客户", "普通"] leaves only
                // "VIP客户".
                val sysList = if (key.isNotEmpty()) data.filter { it.name.contains(key) } else data
                val perList = if (key.isNotEmpty()) perData.filter { it.name.contains(key) } else perData
                // Both adapters receive the same key that was used for filtering.
                perAdapter.searchKeyWord = key
                sysAdapter.searchKeyWord = key
                // A header bean with isHead set is put in front only when there are matches, so an
                // empty section shows no title. In the example above the system list becomes
                // [title, VIP客户].
                if (sysList.isNotEmpty()) {
                    val titleBean = TagBean().apply {
                        name = "系统标签"
                        isHead = true
                    }
                    val sysAllList = mutableListOf<TagBean>()
                    sysAllList.add(titleBean)
                    sysAllList.addAll(sysList)
                    sysAdapter.setList(sysAllList)
                } else {
                    sysAdapter.setList(sysList)
                }
                if (perList.isNotEmpty()) {
                    val titleBean = TagBean().apply {
                        name = "部门标签"
                        isHead = true
                    }
                    val perAllList = mutableListOf<TagBean>()
                    perAllList.add(titleBean)
                    perAllList.addAll(perList)
                    perAdapter.setList(perAllList)
                } else {
                    perAdapter.setList(perList)
                }
                // Content is shown and the refresh state closed only after both adapters hold
                // their new lists.
                recyclerContainer.delegate.showContent()
                recyclerContainer.delegate.onFinishRefresh()
            }

            override fun onError(e: Throwable?) {
                recyclerContainer.delegate.handleError()
            }
        })
    }

    companion object {
        @JvmStatic
        fun launch(context: Context){
            context.startActivity(Intent(context,SearchTagActivity::class.java))
        }
    }
}
