/*
 * Drives a paged list screen with a search box, a right-side filter drawer and an optional add
 * button, leaving the query details and navigation to subclasses. initView sets the title and
 * shows the add button only when the permission key is found. initData builds the filter adapter
 * and the RecyclerContainer, then starts the first load. The container calls getData for each
 * page, which posts the search text and filter conditions through CommHttpService and parses each
 * returned record into B. Searching, confirming filters and update events all reload through
 * delegate.refresh(), and initEvent needs initData to have created recyclerContainer first.
 */
package com.crm.sankegsp.base

import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.crm.sankegsp.R
import com.crm.sankegsp.api.common.CommHttpService
import com.crm.sankegsp.base.page.IPage
import com.crm.sankegsp.base.page.RecyclerContainer
import com.crm.sankegsp.bean.AdvanceFilterDto
import com.crm.sankegsp.bean.PageRsp
import com.crm.sankegsp.bean.comm.FilterModel
import com.crm.sankegsp.bean.comm.MenuItem
import com.crm.sankegsp.bean.comm.WorkAppItem
import com.crm.sankegsp.cache.MenuManager
import com.crm.sankegsp.databinding.CommonListContainerSearchFilterBinding
import com.crm.sankegsp.global.SanKeConstant
import com.crm.sankegsp.http.callback.HttpCallback
import com.crm.sankegsp.ui.base.adapter.CommFilterAdapter
import com.crm.sankegsp.utils.ClassUtils
import com.crm.sankegsp.utils.ClickHelper
import com.crm.sankegsp.utils.KeyboardUtils
import com.crm.sankegsp.utils.LogUtils
import com.crm.sankegsp.utils.ResUtils
import com.crm.sankegsp.widget.decoration.SpaceDivider
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * B is the list item type; subclasses supply the query URL, filters, search keys, permission key
 * and the add and detail screens.
 */
abstract class BaseListActivity<B> : BaseBindingActivity<CommonListContainerSearchFilterBinding>(),
    IPage<B> {

    /**
     * Resolved once on first use; getData uses it as the target type when parsing each JSON record
     * into B.
     */
    private val beanType by lazy { ClassUtils.getGenericSuperclass(this.javaClass, 0) }

    /**
     * Null until initData runs, which is why the handlers in initEvent dereference it with !!.
     */
    var recyclerContainer: RecyclerContainer<B>? = null
    /**
     * Stays null when getFilterListVo is null or empty, so both param builders then add no drawer
     * conditions.
     */
    var commFilterAdapter: CommFilterAdapter? = null

    /**
     * Filled only from a WorkAppItem extra; when the screen opens with a plain title it stays null
     * and hasKey returns false.
     */
    private var menuItemList: List<MenuItem>? = null

    override fun isUseEvent(): Boolean {
        return true
    }

    override fun initView() {
        // 获取传递的参数
        val serializableExtra = intent.getSerializableExtra("appItem")
        // Stays false when addAuthKey() is blank, so the add button is never shown in that case.
        var hasAuth = false
        if (serializableExtra is WorkAppItem) {
            binding.titleBar.setTitle(serializableExtra.name)
            menuItemList = serializableExtra.menuItemList
            // In the WorkAppItem path, the key is checked only against that item's own menu list,
            // not against MenuManager.
            if (!addAuthKey().isNullOrBlank()) {
                if (menuItemList != null) {
                    hasAuth = hasKey(addAuthKey())
                }
            }
        } else {
            val title = intent.getStringExtra("title")
            binding.titleBar.setTitle(title)
            if (!addAuthKey().isNullOrBlank()) {
                // Measures only how long the MenuManager lookup takes, for the log below.
                val startTime = System.currentTimeMillis()
                hasAuth = MenuManager.getInstance().hasKey(addAuthKey())
                LogUtils.e("判断权限时间：${System.currentTimeMillis() - startTime}ms")
            }
        }
        if (hasAuth) {
            binding.titleBar.setRightImageResource(R.mipmap.ic_add)
            binding.titleBar.setRightImgClickListener {
                goAdd()
            }
        }

        binding.searchView.setSearchHint(getSearchHint())
    }

    /**
     * Linear scan with exact string match; a null menu list or no match gives false.
     */
    open fun hasKey(menuKey: String): Boolean {
        LogUtils.e("menuItemList:$menuItemList")
        menuItemList?.let {
            for (item in it) {
                if (item.menuKey == menuKey) {
                    LogUtils.e("找到了$menuKey")
                    return true
                }
            }
        }
        LogUtils.e("没找到$menuKey")
        return false
    }

    override fun initEvent() {
        binding.searchView.ivFilter.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                // The filter icon is hidden when there are no filters, so the drawer only opens
                // here when filters exist.
                binding.drawerLayout.openDrawer(Gravity.RIGHT)
            }
        }
        binding.searchView.setSearchCallBack {
            // Refreshing reloads from the first page, and getData reads the current search text
            // again.
            recyclerContainer!!.delegate.refresh()
        }
        binding.filterBottom.stvConfirm.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                // Hides the keyboard before closing the drawer, then reloads with the updated
                // filter conditions.
                KeyboardUtils.hideSoftInput(binding.titleBar)
                binding.drawerLayout.closeDrawers()
                recyclerContainer!!.delegate.refresh()
            }
        }
        binding.filterBottom.stvReset.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                // Only clears the adapter's filter state; the list does not reload until Confirm
                // is pressed.
                commFilterAdapter?.resetFilter()
            }
        }
        //拦截空白部分
        binding.filterBottom.llBottomRoot.setOnClickListener { view: View? -> }
        //详情
        recyclerContainer!!.delegate.adapter.setOnItemClickListener { adapter, view, position ->
            if (!ClickHelper.isFastDoubleClick()) {
                // The unchecked cast relies on the container's adapter holding only items of type
                // B.
                goDetail(adapter.data[position] as B)
            }
        }
    }

    override fun initData() {
        val filterListVo = getFilterListVo()
        // With no filters, the icon is hidden and the drawer is locked closed so it also can't be
        // swiped open.
        if (filterListVo == null || filterListVo.isEmpty()) {
            binding.searchView.ivFilter.visibility = View.GONE
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else {
            binding.searchView.ivFilter.visibility = View.VISIBLE
            binding.rvFilter.layoutManager = LinearLayoutManager(mContext)
            commFilterAdapter = CommFilterAdapter(filterListVo)
            binding.rvFilter.adapter = commFilterAdapter
        }

        recyclerContainer = RecyclerContainer(this, this, binding.listContainer)
        // The first load happens right away, going through getData.
        recyclerContainer!!.delegate.refresh()
    }

    /**
     * Called with the page index to load; the results or the error go back to the container's
     * delegate.
     */
    override fun getData(pageIndex: Int) {
        CommHttpService.queryList(
            this,
            getQueryUrl(),
            pageIndex,
            getPageSize(),
            getAdvListParam(),
            getOtherMapParam(),
            object : HttpCallback<PageRsp<String>>() {
                override fun onSuccess(data: PageRsp<String>?) {
                    val listData = ArrayList<B>()
                    // Each record arrives as a JSON string and is parsed one by one into beanType.
                    for (any in data!!.records) {
                        val bean = JSONObject.parseObject(any, beanType) as B
                        listData.add(bean)
                    }
                    recyclerContainer?.delegate?.handleData(listData)
                }

                override fun onError(e: Throwable?) {
                    // Any request failure is handed to the delegate's error handling.
                    recyclerContainer?.delegate?.handleError()
                }
            })
    }

    abstract fun getFilterListVo(): List<FilterModel>?

    abstract fun getQueryUrl(): String?

    abstract fun getSearchKeys(): Array<out String?>?

    abstract fun addAuthKey(): String

    abstract fun goAdd()

    abstract fun goDetail(item: B)

    /**
     * @return 搜索框提示文字
     */
    open fun getSearchHint(): String? {
        return "搜索"
    }

    /**
     * @return true 搜索文字为高级筛选中的筛选字段参数
     *           搜索文字作为值传入 getAdvListParam()
     *         false 搜索文字为其他参数
     *           搜索文字传入 getOtherMapParam()
     */
    open fun searchKeysIsAdvParam(): Boolean {
        return true
    }

    /**
     * @return true 收到更新事件时，本页会刷新
     *         false 收到更新事件时，本页不刷新
     */
    open fun updateEventIsRefresh(): Boolean {
        return true
    }

    /**
     * 搜索框和筛选条件集合 Param
     */
    fun getAdvListParam(): ArrayList<AdvanceFilterDto> {
        // Search conditions come first, then the drawer's conditions. For example, keys [name,
        // phone, code] with text "abc" give "and ( name contains abc", "or phone contains abc" and
        // "or code contains abc )", which groups the search as one OR block.
        val typeMaps = ArrayList<AdvanceFilterDto>()
        val searchText = binding.searchView.searchText
        if (!searchText.isNullOrBlank()) {
            val searchKeys = getSearchKeys()
            if (searchKeys != null) {
                if (searchKeysIsAdvParam()) {
                    // A single key needs no parentheses; an empty key array adds nothing.
                    if (searchKeys.size == 1) {
                        typeMaps.add(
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
                        // With two keys, the first opens the bracket and the last closes it, so
                        // there are no middle entries.
                        for ((i, searchKey) in searchKeys.withIndex()) {
                            if (i == 0) {
                                typeMaps.add(
                                    AdvanceFilterDto(
                                        "and",
                                        "(",
                                        searchKey,
                                        "contains",
                                        searchText,
                                        ""
                                    )
                                )
                            } else if (i == searchKeys.size - 1) {
                                typeMaps.add(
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
                                typeMaps.add(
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
        }
        // Drawer conditions are appended after the search block, so they join with the connector
        // each condition carries.
        commFilterAdapter?.filterDtoList?.let { typeMaps.addAll(it) }
        return typeMaps
    }

    /**
     * 搜索框和筛选条件集合 Param
     */
    fun getOtherMapParam(): HashMap<String, Any> {
        // Entries are put in three steps: drawer map, then search keys, then custom params. For a
        // duplicate key the later value wins, so getCustomMapParam overrides everything else.
        val map = HashMap<String, Any>()
        commFilterAdapter?.otherFilterMap?.let { map.putAll(it) }
        val searchText = binding.searchView.searchText
        if (!searchText.isNullOrBlank()) {
            if (!searchKeysIsAdvParam()) {
                val searchKeys = getSearchKeys()
                if (searchKeys != null) {
                    // Every non-null key gets the same search text; null keys are skipped.
                    searchKeys.forEach { searchKey ->
                        map[searchKey ?: return@forEach] = searchText
                    }
                }
            }
        }
        getCustomMapParam()?.let { map.putAll(it) }
        return map
    }

    /**
     * Hook for extra request parameters; null adds nothing.
     */
    open fun getCustomMapParam(): HashMap<String, Any>? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.common_list_container_search_filter
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_8))
    }

    override fun getPageSize(): Int {
        return SanKeConstant.PAGE_SIZE
    }

    /**
     * Runs on the main thread; any reload is the same one the search and filter actions use.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUpdateEvent(bean: B) {
        if (updateEventIsRefresh()) {
            recyclerContainer?.delegate?.refresh()
        }
    }
}
