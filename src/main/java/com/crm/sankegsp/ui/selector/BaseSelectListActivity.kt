/*
 * A generic paged selection list: subclasses supply the query URL, title, search fields and filter
 * definitions, and this base wires up the search box, an optional right-hand filter drawer and a
 * RecyclerContainer that loads pages. initData builds the filter adapter, then creates the
 * container and starts the first refresh, which leads to getData. getData sends the search text
 * and filter state, split into an advanced-filter list and a plain map, and parses each returned
 * record string into B. Searching, confirming the drawer and delivered update events all refresh
 * the list again.
 */
package com.crm.sankegsp.ui.selector

import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.CommHttpService
import com.crm.sankegsp.base.BaseBindingActivity
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.bean.AdvanceFilterDto
import com.crm.sankegsp.bean.PageRsp
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.databinding.CommonSelectListContainerSearchFilterBinding
import com.crm.sankegsp.global.SanKeConstant
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.base.adapter.CommFilterAdapter
import com.crm.sankegsp.utils.ClassUtils
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.KeyboardUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.Type

/**
 * B is the row type. beanType reads it from argument 0 of the runtime class's generic superclass,
 * so a concrete subclass has to fix B to a real type.
 */
abstract class BaseSelectListActivity<B> :
    BaseBindingActivity<CommonSelectListContainerSearchFilterBinding>(), IPage<B> {

    /**
     * Null until initData runs. Every use goes through a null check, so a search, confirm or event
     * that arrives earlier does nothing.
     */
    protected var recyclerContainer: RecyclerContainer<B>? = null

    /**
     * 专门用来存放筛选条件的adapter
     */
    private var commFilterAdapter: CommFilterAdapter? = null

    /**
     * Lazy, so the reflection runs once, when the first successful response is parsed.
     */
    private val beanType: Type by lazy {
        ClassUtils.getGenericSuperclass(this.javaClass, 0)
    }

    /**
     * 查询列表的URL
     */
    abstract fun getQueryUrl(): String

    abstract fun getTitleText(): String

    /**
     * 搜索范围：搜索框搜索的字段
     */
    abstract fun getSearchKeys(): Array<String>?

    open fun getSearchHint(): String {
        return "搜索"
    }

    /**
     * When true, the search text becomes contains terms in getAdvListParam. When false,
     * getOtherMapParam puts each search key into the plain map with the raw text.
     */
    open fun searchKeysIsAdvParam(): Boolean {
        return true
    }

    abstract fun getFilterListVo(): List<FilterModel>?

    open fun getCustomMapParam(): HashMap<String, Any>? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.common_select_list_container_search_filter
    }

    override fun initView() {
        binding.titleBar.setTitle(getTitleText())
        binding.searchView.setSearchHint(getSearchHint())
    }

    override fun initEvent() {
        binding.searchView.ivFilter.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) {
                return@setOnClickListener
            }
            binding.drawerLayout.openDrawer(Gravity.RIGHT)
        }

        binding.searchView.setSearchCallBack {
            // Only re-runs the query; getData then reads the current search text.
            recyclerContainer?.delegate?.refresh()
        }

        binding.filterBottom.stvConfirm.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // The keyboard is hidden and the drawer closed before the refresh, so the reload uses
            // the filter values now held by the adapter.
            KeyboardUtils.hideSoftInput(binding.titleBar)
            binding.drawerLayout.closeDrawers()
            recyclerContainer?.delegate?.refresh()
        }

        binding.filterBottom.stvReset.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Only clears the adapter's values; the list does not reload until confirm is pressed.
            commFilterAdapter?.resetFilter()
        }

        // 拦截下，防止点击其他地方关闭控件
        binding.filterBottom.llBottomRoot.setOnClickListener {
        }
    }

    override fun initData() {
        val filterListVo = getFilterListVo()
        // With no filters, the filter icon is hidden and the drawer is locked closed, so it cannot
        // be swiped open either.
        if (!filterListVo.isNullOrEmpty()) {
            binding.searchView.ivFilter.visibility = View.VISIBLE
            binding.rvFilter.layoutManager = LinearLayoutManager(mContext)
            commFilterAdapter = CommFilterAdapter(filterListVo)
            binding.rvFilter.adapter = commFilterAdapter
        } else {
            binding.searchView.ivFilter.visibility = View.GONE
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }

        // Created after the adapter because the refresh leads to getData, which reads
        // commFilterAdapter.
        recyclerContainer = RecyclerContainer(this, this, binding.listContainer)
        recyclerContainer?.delegate?.refresh()
    }

    override fun getData(pageIndex: Int) {
        CommHttpService.queryList(
            this,
            getQueryUrl(),
            pageIndex,
            getPageSize(),
            getAdvListParam(),
            getOtherMapParam(), object : HttpCallback<PageRsp<String>>() {
                override fun onSuccess(data: PageRsp<String>?) {
                    val datas = mutableListOf<B>()
                    for (bean in data!!.records) {
                        // Each record arrives as a JSON string, and fastjson parses it into B
                        // using beanType.
                        val b: B = JSONObject.parseObject(bean, beanType)
                        datas.add(b)
                    }
                    recyclerContainer?.delegate?.handleData(datas)
                }

                override fun onError(e: Throwable?) {
                    recyclerContainer?.delegate?.handleError()
                }
            })
    }

    /**
     * For keys [name, phone, code] and text "abc": name gets "and" with "(", phone gets "or", and
     * code gets "or" with ")". This makes an OR group joined by AND to the rest of the query. A
     * single key gets no brackets, and an empty array adds nothing. Filter-drawer terms are
     * appended after the search terms.
     */
    open fun getAdvListParam(): ArrayList<AdvanceFilterDto> {
        val advanceFilterList = arrayListOf<AdvanceFilterDto>()
        val searchText = binding.searchView.getSearchText()
        // Blank or whitespace-only text adds no search terms.
        if (searchText.isNotBlank()) {
            val searchKeys = getSearchKeys()
            if (searchKeys != null && searchKeysIsAdvParam()) {
                if (searchKeys.size == 1) {
                    advanceFilterList.add(
                        AdvanceFilterDto(
                            "and",
                            "",
                            searchKeys[0],
                            "contains",
                            searchText,
                            ""
                        )
                    )
                } else if (searchKeys.size > 1) {
                    for ((index, searchKey) in searchKeys.withIndex()) {
                        if (index == 0) {
                            advanceFilterList.add(
                                AdvanceFilterDto(
                                    "and",
                                    "(",
                                    searchKey,
                                    "contains",
                                    searchText,
                                    ""
                                )
                            )
                        } else if (index == searchKeys.size - 1) {
                            advanceFilterList.add(
                                AdvanceFilterDto(
                                    "or",
                                    "",
                                    searchKey,
                                    "contains",
                                    searchText,
                                    ")"
                                )
                            )
                        } else {
                            advanceFilterList.add(
                                AdvanceFilterDto(
                                    "or",
                                    "",
                                    searchKey,
                                    "contains",
                                    searchText,
                                    ""
                                )
                            )
                        }
                    }
                }
            }
        }
        commFilterAdapter?.let {
            advanceFilterList.addAll(it.filterDtoList)
        }
        return advanceFilterList
    }

    /**
     * Fill order decides which value wins on a duplicate key: the adapter's extra filters come
     * first, then the search keys (only when searchKeysIsAdvParam is false), then the custom
     * params.
     */
    fun getOtherMapParam(): HashMap<String, Any> {
        val otherMap = hashMapOf<String, Any>()
        commFilterAdapter?.let {
            otherMap.putAll(commFilterAdapter!!.getOtherFilterMap())
        }
        val searchText = binding.searchView.getSearchText()
        if (!searchKeysIsAdvParam()) {
            if (searchText.isNotBlank() && getSearchKeys() != null) {
                getSearchKeys()!!.forEach {
                    otherMap[it] = searchText
                }
            }
        }
        val customMapParam = getCustomMapParam()
        if (customMapParam != null) {
            otherMap.putAll(customMapParam)
        }
        return otherMap
    }

    override fun getPageSize(): Int {
        return SanKeConstant.PAGE_SIZE
    }

    override fun isUseEvent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUpdateEvent(bean: B) {
        if (recyclerContainer != null) {
            recyclerContainer!!.delegate.refresh()
        }
    }
}
