/*
 * Pull-to-refresh list that pages from index 1 upward and switches between loading, content, empty
 * and error views through LoadSir. Subclasses fetch with getData(pageIndex), and the result comes
 * back through handleData on success or handleError on failure; these finish the refresh gesture,
 * replace or extend the list, and choose the visible state. mCurrentPageIndex is shared by
 * refresh, load-more and retry, and is advanced before a load-more request so the result handlers
 * know which page answered. Callers mount getWrapView, not the wrapper itself.
 */
package com.crm.sankegsp.base.page;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.BaseApplication;
import com.crm.sankegsp.R;
import com.crm.sankegsp.base.callback.EmptyCallback;
import com.crm.sankegsp.base.callback.ErrorCallback;
import com.crm.sankegsp.base.callback.LoadingCallback;
import com.crm.sankegsp.global.SanKeConstant;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewWrapper2<T>  extends SmartRefreshLayout {

    protected RecyclerView mRv;
    // 页码索引 从 1 开始
    private int mCurrentPageIndex = 1;
    //分页大小
    private int mPageSize = SanKeConstant.PAGE_SIZE;
    //数据
    protected List<T> mListData = new ArrayList<>();
    //适配器
    private BaseQuickAdapter mAdapter;
    //加载器
    private LoadService loadService;
    //是否显示加载中
    private boolean mLoadingEnable = true;
    //是否可以刷新
    private boolean canRefresh = true;
    //是否可以加载更多
    private boolean canLoadMore = true;
    /**
     * Outer container returned by getWrapView; it holds the refresh layout through LoadSir's
     * layer.
     */
    private FrameLayout wrapView;

    /**
     * Resets paging to page 1 without fetching, so the next handleData treats its result as a
     * first page and clears the list.
     */
    public void fixedPageIndex() {
        this.mCurrentPageIndex = 1;
    }

    public List<T> getListData() {
        return mListData;
    }

    public void setPageSize(int pageSize) {
        this.mPageSize = pageSize;
    }

    public RecyclerView getRecyclerView() {
        return mRv;
    }


    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * init calls the abstract getPageSize, getLayoutManager and getItemDecoration, so subclass
     * overrides run before the subclass's own fields are initialized.
     */
    public RecyclerViewWrapper2(Context context, boolean loadingEnable, boolean canRefresh,  boolean canLoadMore) {
        super(context);

        this.mLoadingEnable = loadingEnable;
        this.canRefresh = canRefresh;
        this.canLoadMore = canLoadMore;

        init();
        // Applied after init; handleData reapplies both flags after each result because it may
        // re-enable load-more on a full page.
        if(!canRefresh){
            setEnableRefresh(false);
        }
        if(!canLoadMore){
            setEnableLoadMore(false);
        }
    }

    public void onDestroy() {

    }

    /**
     * Order matters: initWrapperView creates mRv and loadService, which initData then uses for the
     * layout manager and the loading view.
     */
    private void init() {
        mPageSize = getPageSize();
        initWrapperView();
        initData();
        initEvent();
    }

    private void initData() {
        if(mLoadingEnable){
            startLoading();
        }

        mRv.setLayoutManager(getLayoutManager());
        RecyclerView.ItemDecoration itemDecoration = getItemDecoration();
        if (itemDecoration != null) {
            mRv.addItemDecoration(itemDecoration);
        }
        // Load-more starts off and is enabled only by handleData after a full page arrives.
        setEnableLoadMore(false);
    }

    public void setRecyclerViewAdapter(BaseQuickAdapter<T, ? extends BaseViewHolder> mAdapter) {
        this.mAdapter = mAdapter;
        mRv.setAdapter(mAdapter);

        // Positions at or beyond the data size are ignored, so the lookup in mListData stays in
        // range.
        this.mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(position < mListData.size()){
                T model = mListData.get(position);
                handleItemClick(model, view, adapter, position);
            }
        });
        this.mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(position < mListData.size()){
                T model = mListData.get(position);
                handleItemChildClick(model, view, adapter, position);
            }
        });
    }

    private void initEvent() {
        // 刷新
        setOnRefreshListener(refreshLayout -> {
            refreshNoLoading();
        });
        // 加载
        setOnLoadMoreListener(refreshLayout -> {
            // The index is advanced before the request; handleError rolls it back on failure, e.g.
            // a failing page 3 returns the index to 2.
            mCurrentPageIndex = mCurrentPageIndex + 1;
            getData(mCurrentPageIndex);
        });
    }

    public void refresh(){
        mCurrentPageIndex = 1;
        startLoading();
        getData(mCurrentPageIndex);
    }

    public void refreshNoLoading(){
        mCurrentPageIndex = 1;
        getData(mCurrentPageIndex);
    }

    public void smartRefresh(){
        if(mListData.isEmpty()){
            refresh();
        }else{
            refreshNoLoading();
        }
    }


    /**
     * 对异常信息的处理
     */
    public void handleError() {
        // A failed first page replaces the list with the error view, whose reload tap calls
        // retryData; later pages keep the list and only undo the index bump.
        if (mCurrentPageIndex == 1) {
            showError();
        }
        if (mCurrentPageIndex > 1) {
            mCurrentPageIndex = mCurrentPageIndex - 1;
        }
        onFinishRefresh();
    }

    /**
     * 收起下拉刷新 和 上拉加载
     */
    public void onFinishRefresh() {
        finishRefresh(0);
        finishLoadMore(0);
    }

    /**
     * 加载
     */
    public void startLoading() {
        if(loadService != null) {
            // State changes are posted to the application handler instead of run inline, so they
            // take effect after the calling code finishes; the other show methods do the same.
            BaseApplication.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    loadService.showCallback(LoadingCallback.class);
                }
            });
        }
    }

    public void showContent() {
        if(loadService != null) {
            BaseApplication.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    loadService.showSuccess();
                }
            });
        }
    }

    public void showError() {
        if(loadService != null) {
            BaseApplication.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    loadService.showCallback(ErrorCallback.class);
                }
            });
        }
    }

    public void showEmpty() {
        if(loadService != null) {
            BaseApplication.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    loadService.showCallback(EmptyCallback.class);
                }
            });
        }
    }

    /**
     * 处理数据
     *
     * @param pageData 分页数据
     */
    public void handleData(List pageData) {
        // Example with page size 20: page 1 with 20 items clears, adds and enables load-more; page
        // 2 with 7 items appends and disables it.
        onFinishRefresh();
        if (pageData != null) {//处理集合有数据
            if (mCurrentPageIndex == 1) {
                //下拉刷新,清空数据
                mAdapter.getData().clear();
            }
            mAdapter.addData(pageData);
            if (pageData.size() == mPageSize) {//满一页则可以继续加载更多
                setEnableLoadMore(true);
            } else {
                setEnableLoadMore(false);
            }
        } else {//数据为null
            // A null first page empties the list; a null later page only stops load-more and
            // leaves the index as it is.
            if (mCurrentPageIndex <= 1) {//刷新
                //下拉刷新,清空数据
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            } else {//加载，没有数据
                setEnableLoadMore(false);
            }

        }
        // The state follows the whole list, not this page: an empty page 2 still shows content if
        // page 1 had items.
        if(mListData.isEmpty()){
            showEmpty();
        }else{
            showContent();
        }

        // Reapplied last so a disabled refresh or load-more stays off even after the full-page
        // check above.
        if(!canRefresh){
            setEnableRefresh(false);
        }
        if(!canLoadMore){
            setEnableLoadMore(false);
        }
    }


    protected void handleItemClick(T model, View view, BaseQuickAdapter adapter, int position){

    }

    protected void handleItemChildClick(T model, View view, BaseQuickAdapter adapter, int position){

    }

    private void initWrapperView() {
        setEnableOverScrollDrag(true);
        wrapView = new FrameLayout(getContext());
        wrapView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        mRv = new RecyclerView(getContext());
        mRv.setItemAnimator(null);
        //去除 RecyclerView 越界效果
        mRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRv.setId(R.id.rv);
        //添加布局参数，充满父容器
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        mRv.setLayoutParams(layoutParams);
        addView(mRv);
        // The refresh layout needs a parent before LoadSir registers it, since registration puts
        // LoadSir's layout in its place inside wrapView.
        wrapView.addView(this);
        // A reload tap on a LoadSir state view restarts from page 1.
        loadService = LoadSir.getDefault().register(this, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                retryData();
            }
        });

        // Lets the page customize the empty layout's image and tip; both ids have to exist in
        // common_empty_layout.
        loadService.setCallBack(EmptyCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ImageView emptyImageView = (ImageView) view.findViewById(R.id.ivEmpty);
                TextView tvTip = (TextView) view.findViewById(R.id.tvEmptyTip);
                emptyViewTransport(view, emptyImageView, tvTip);
            }
        });
    }

    protected abstract void emptyViewTransport(View view, ImageView emptyImageView, TextView tvTip);

    protected abstract int getPageSize();

    public View getWrapView() {
        return wrapView;
    }

    /**
     * Shows loading directly rather than posted, then refetches page 1.
     */
    private void retryData() {
        loadService.showCallback(LoadingCallback.class);
        mCurrentPageIndex = 1;
        getData(mCurrentPageIndex);
    }

    /**
     * 获取数据
     *
     * @param pageIndex
     */
    protected abstract void getData(int pageIndex);

    /**
     * 获取布局管理器
     *
     * @return
     */
    protected abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * 获取分割线
     *
     * @return
     */
    protected abstract RecyclerView.ItemDecoration getItemDecoration();

    /**
     * Stored only; like setCanRefresh, it takes effect at the end of the next handleData.
     */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void setCanRefresh(boolean canRefresh){
        this.canRefresh = canRefresh;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return this;
    }

}
