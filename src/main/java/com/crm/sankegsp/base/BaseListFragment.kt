/*
 * A generic paged list screen: a search box, a right-side filter drawer and a RecyclerContainer,
 * filled through a shared query endpoint. The fragment passes itself to RecyclerContainer as the
 * IPage, and getData(pageIndex) is the hook that loads one page. getData builds two parameter sets
 * from the search text and the drawer adapter, calls CommHttpService.queryList, parses each
 * returned JSON string into B, and hands the result to the delegate. initEvent dereferences
 * recyclerContainer with !!, so initData must have created it first. Subclasses supply the URL,
 * filter options, search keys, hint and detail navigation.
 */
package com.crm.sankegsp.base

import android.view.Gravity
import android.view.View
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
import com.crm.sankegsp.databinding.CommonListContainerSearchFilterNoTitleBinding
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
import java.lang.reflect.Type

/**
 * 列表页面基类
 */
abstract class BaseListFragment<B> : BaseBindingFragment<CommonListContainerSearchFilterNoTitleBinding>(), IPage<B> {

    /**
     * Stays null until initData builds it, so the ?. calls in getData, onResume and onUpdateEvent
     * do nothing before then.
     */
    protected var recyclerContainer: RecyclerContainer<B>? = null

    /**
     * 筛选列表适配器
     */
    private var commFilterAdapter: CommFilterAdapter? = null

    //菜单权限列表
    private var menuItemList: List<MenuItem>? = null

    //是否是第一次加载数据
    private var firstGetData = false

    //获取B的类型，用于JsonObject解析
    private val beanType: Type by lazy {
        // Resolved once, on first use, from this object's runtime class with index 0. getData
        // passes it to fastjson, so each record string is parsed as the element type B.
        ClassUtils.getGenericSuperclass(javaClass, 0)
    }

    /**
     * Does a linear scan matching menuKey exactly. It returns false when menuItemList is null or
     * nothing matches, and logs each match.
     */
    open fun hasKey(menuKey: String): Boolean {
        menuItemList?.let {
            for (menuItem in it) {
                if (menuItem.menuKey == menuKey) {
                    LogUtils.e("找到了$menuKey")
                    return true
                }
            }
        }

        return false
    }

    override fun initView() {
        binding.searchView.setSearchHint(getSearchHint())
    }

    override fun initEvent() {
        //顶部滤镜按钮
        binding.searchView.ivFilter.setOnClickListener {
            // ClickHelper filters out rapid repeat taps; the drawer slides in from the right edge.
            if (!ClickHelper.isFastDoubleClick()) {
                binding.drawerLayout.openDrawer(Gravity.RIGHT)
            }
        }

        //搜索回调
        binding.searchView.setSearchCallBack { recyclerContainer!!.delegate.refresh() }

        //右侧确认按钮
        binding.filterBottom.stvConfirm.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                // The keyboard is hidden and the drawer closed before the refresh, so the reload
                // reads the current search text and drawer selections.
                KeyboardUtils.hideSoftInput(binding.searchView)
                binding.drawerLayout.closeDrawers()
                recyclerContainer!!.delegate.refresh()
            }
        }

        //右侧重置按钮
        binding.filterBottom.stvReset.setOnClickListener {
            if (!ClickHelper.isFastDoubleClick()) {
                // Reset only clears the adapter's selections; nothing reloads until Confirm is
                // pressed.
                commFilterAdapter?.resetFilter()
            }
        }

        //拦截底部按钮布局的点击事件，防止穿透
        binding.filterBottom.llBottomRoot.setOnClickListener {}

        //列表条目点击
        recyclerContainer!!.delegate.adapter.setOnItemClickListener { adapter, _, i ->
            if (!ClickHelper.isFastDoubleClick()) {
                // The clicked row is cast unchecked to B, since the delegate adapter's data is
                // only ever filled from getData's parsed list.
                goDetail(adapter.data[i] as B)
            }
        }
    }

    override fun initData() {
        //加载right筛选选项列表
        val filterVoList = getFilterListVo()
        // The filter icon shows only for a non-empty option list. Otherwise commFilterAdapter
        // stays null, and both parameter builders skip drawer conditions.
        if (filterVoList != null && filterVoList.isNotEmpty()) {
            binding.searchView.ivFilter.visibility = View.VISIBLE
            binding.rvFilter.layoutManager = LinearLayoutManager(mContext)
            commFilterAdapter = CommFilterAdapter(filterVoList)
            binding.rvFilter.adapter = commFilterAdapter
        } else {
            binding.searchView.ivFilter.visibility = View.GONE
        }

        recyclerContainer = RecyclerContainer(this, this, binding.listContainer)
    }

    /**
     * 核心数据获取网络请求
     *
     * @param pageIndex
     */
    override fun getData(pageIndex: Int) {
        CommHttpService.queryList(
            this,
            getQueryUrl(),
            pageIndex,
            pageSize,
            getAdvListParam(),
            getOtherMapParam(),
            object : HttpCallback<PageRsp<String>>(){
                override fun onSuccess(data: PageRsp<String>?) {
                    val arrayList = ArrayList<B>()
                    // The server returns each record as a JSON string. If data or records is null,
                    // handleData still receives an empty list.
                    data?.records?.forEach { item: String ->
                        arrayList.add(JSONObject.parseObject(item, beanType))
                    }
                    recyclerContainer?.delegate?.handleData(arrayList)
                }

                override fun onError(e: Throwable?) {
                    recyclerContainer?.delegate?.handleError()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        //首次显示时加载数据
        if (!firstGetData) {
            recyclerContainer?.delegate?.refresh()
            firstGetData = true
        }
    }

    /**
     * 获取网络请求参数（advanceFilter），高级筛选集合
     */
    fun getAdvListParam(): ArrayList<AdvanceFilterDto> {
        // Search-box conditions come first, then the drawer's conditions are appended; everything
        // in this list is combined by each entry's leading "and"/"or".
        val advanceFilterList = ArrayList<AdvanceFilterDto>()

        //搜索条件拼装搜索框搜索内容
        val searchText = binding.searchView.searchText
        if (!searchText.isBlank()) {
            //根据关键字数组，生成高级搜索条件
            getSearchKeys()?.let {
                if (searchKeysIsAdvParam()) {
                    // With one key, text "abc" and key ["name"], this adds a single "and name
                    // contains abc" entry with no brackets.
                    if (it.size == 1) {
                        advanceFilterList.add(AdvanceFilterDto("and", "", it[0], "contains", searchText, ""))
                    } else if (it.size > 1) {
                        // Several keys are wrapped in brackets so the OR group counts as one AND
                        // condition. For example, keys [name, phone, code] give: and ( name
                        // contains abc, or phone contains abc, or code contains abc ).
                        for (i in it.indices) {
                            when {
                                i == 0 -> advanceFilterList.add(AdvanceFilterDto("and", "(", it[i], "contains", searchText, ""))
                                i == it.size - 1 -> advanceFilterList.add(AdvanceFilterDto("or", "", it[i], "contains", searchText, ")"))
                                else -> advanceFilterList.add(AdvanceFilterDto("or", "", it[i], "contains", searchText, ""))
                            }
                        }
                    }
                }
            }
        }

        //右侧筛选条件
        commFilterAdapter?.let {
            advanceFilterList.addAll(it.getFilterDtoList())
        }

        return advanceFilterList
    }

    /**
     * 假如searchKeys不是高级搜索条件，需要放在param里
     */
    fun getOtherMapParam(): HashMap<String, Any> {
        // Later puts win, in this order: drawer map, then the search keys, then getCustomMapParam.
        val filterDtoMap = HashMap<String, Any>()

        //右侧筛选条件
        commFilterAdapter?.let {
            filterDtoMap.putAll(it.getOtherFilterMap())
        }

        //假如searchKeys不是高级搜索条件，搜索框搜索内容放在param里
        val searchText = binding.searchView.searchText
        // This runs only when searchKeysIsAdvParam is false. Each search key becomes a plain
        // parameter holding the same text, e.g. {name: abc, phone: abc}, instead of advanced
        // conditions.
        if (!searchKeysIsAdvParam() && !searchText.isBlank() && getSearchKeys() != null) {
            for (key in getSearchKeys()!!) {
                filterDtoMap[key] = searchText
            }
        }

        getCustomMapParam()?.let {
            filterDtoMap.putAll(it)
        }

        return filterDtoMap
    }


    /**
     * 自定义查询参数
     *
     * @return 自定义筛选参数
     */
    open fun getCustomMapParam(): HashMap<String, Any>? = null

    /**
     * 获取分割线
     *
     * @return RecyclerView.ItemDecoration
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration = SpaceDivider(ResUtils.getDimen(R.dimen.app_dp_8))

    /**
     * 设置每页分页大小
     * @return 每页大小
     */
    override fun getPageSize(): Int = SanKeConstant.PAGE_SIZE

    /**
     * 获取布局
     *
     * @return 布局res
     */
    override fun getLayoutId(): Int = R.layout.common_list_container_search_filter_no_title

    /**
     * 是否使用Event
     * @return true表示使用，false表示不使用
     */
    override fun isUseEvent(): Boolean = true

    /**
     * 更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUpdateEvent(bean: B) {
        // Any event delivered here only triggers a refresh; its content is not read.
        recyclerContainer?.delegate?.refresh()
    }

    /**
     * 获取查询地址
     *
     * @return 查询地址
     */
    abstract fun getQueryUrl(): String

    /**
     * 筛选选项列表
     */
    abstract fun getFilterListVo(): List<FilterModel>?

    /**
     * 搜索关键字数组
     */
    abstract fun getSearchKeys(): Array<String>?

    /**
     * 搜索提示语
     */
    abstract fun getSearchHint(): String

    /**
     * 跳转详情页，列表中Bean实体作为详情实体
     *
     * @param item 详情实体
     */
    abstract fun goDetail(item: B)

    /**
     * getSearchKeys()搜索关键字数组是否是高级搜索字段
     *
     * @return true--高级搜索字段；false--普通字段，根据业务情况返回
     */
    open fun searchKeysIsAdvParam(): Boolean = true
}
