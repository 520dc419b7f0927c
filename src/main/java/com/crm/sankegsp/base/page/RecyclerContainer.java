/*
 * Binds an IPage to a RecyclerViewWrapper2: it builds the wrapper with overrides that forward to
 * the page, picks or builds the adapter, and mounts the wrapper's view into the page's list
 * container. The wrapper's constructor already calls some of these overrides, so the page field
 * has to be assigned before initRefreshContainer runs. When the host is a lifecycle owner, its
 * destruction releases the wrapper, page and root view.
 */
package com.crm.sankegsp.base.page;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.utils.LogUtils;

public class RecyclerContainer<T> implements LifecycleObserver {
    private Context mContext;
    private View mFragmentRootView;
    /**
     * Field named after its type; returned by getDelegate and null after onDestroy.
     */
    RecyclerViewWrapper2<T> RecyclerViewWrapper2;
    private IPage<T> page;

    /**
     * Registered in the constructors, so it runs when the owning fragment or activity is
     * destroyed; afterwards getDelegate returns null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LogUtils.d("RecyclerContainer context: onDestroy");
        if(RecyclerViewWrapper2 != null){
            RecyclerViewWrapper2.onDestroy();
        }
        page = null;
        mFragmentRootView = null;
        RecyclerViewWrapper2 = null;
    }

    public RecyclerViewWrapper2<T> getDelegate() {
        return RecyclerViewWrapper2;
    }

    /**
     * These defaults enable the loading view, pull-to-refresh and load-more.
     */
    public RecyclerContainer(Fragment fragment, IPage<T> page, View rootView) {
        this(fragment, page, rootView, true, true, true);
    }

    public RecyclerContainer(Fragment fragment, IPage<T> page, View rootView, boolean loadingEnable, boolean canRefresh, boolean canLoadMore) {
        this.mFragmentRootView = rootView;
        this.mContext = fragment.getContext();
        this.page = page;
        // Subscribes to the fragment's own lifecycle, not to its view lifecycle.
        if (fragment instanceof LifecycleOwner) {
            fragment.getLifecycle().addObserver(this);
        }
        initRefreshContainer(loadingEnable, canRefresh, canLoadMore);
    }


    public RecyclerContainer(Context context, IPage<T> page, View rootView) {
        this(context, page, rootView, true, true, true);
    }

    public RecyclerContainer(Context context, IPage<T> page, View rootView, boolean loadingEnable, boolean canRefresh, boolean canLoadMore) {
        this.mFragmentRootView = rootView;
        this.mContext = context;
        this.page = page;
        // A plain Context without a lifecycle is not subscribed, so onDestroy then only runs if
        // called directly.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner)context).getLifecycle().addObserver(this);
        }
        initRefreshContainer(loadingEnable, canRefresh, canLoadMore);
    }

    private void initRefreshContainer(boolean loadingEnable, boolean canRefresh, boolean canLoadMore) {
        // Each override reads the container's page field; getLayoutManager, getItemDecoration and
        // getPageSize are consumed once, during the wrapper's constructor.
        this.RecyclerViewWrapper2 = new RecyclerViewWrapper2<T>(mContext,loadingEnable, canRefresh ,canLoadMore) {
            @Override
            protected RecyclerView.LayoutManager getLayoutManager() {
                return page.getLayoutManager(RecyclerContainer.this.mContext);
            }

            @Override
            protected void getData(int pageIndex) {
                page.getData(pageIndex);
            }

            @Override
            protected void emptyViewTransport(View view, ImageView emptyImageView, TextView tvTip) {
                page.handleEmptyView(emptyImageView, tvTip);
            }

            @Override
            protected RecyclerView.ItemDecoration getItemDecoration() {
                return page.getItemDecoration();
            }

            @Override
            protected int getPageSize() {
                return page.getPageSize();
            }

            @Override
            protected void handleItemClick(T item, View view, BaseQuickAdapter adapter, int position) {
                page.handleItemClick(item,view,adapter,position);
            }


            @Override
            protected void handleItemChildClick(T item, View view, BaseQuickAdapter adapter, int position) {
                page.handleItemChildClick(item, view, adapter, position);
            }
        };

        // A page-supplied adapter takes precedence over getItemLayout and setItemView.
        final BaseQuickAdapter<T, BaseViewHolder>  adapter = page.createAdapter();

        if(adapter == null){
            //新建适配器
            RecyclerViewWrapper2.setRecyclerViewAdapter(new BaseQuickAdapter<T, BaseViewHolder>(page.getItemLayout(), RecyclerViewWrapper2.getListData()) {
                @Override
                protected void convert(BaseViewHolder holder, T item) {
                    page.setItemView(holder, item);
                }
            });
        }else{
            //用传入的
            RecyclerViewWrapper2.mListData = adapter.getData();
            RecyclerViewWrapper2.setRecyclerViewAdapter(adapter);
        }

        FrameLayout conatiner = null;
        // With a root view the container is searched there; otherwise the context has to be an
        // Activity, since it is cast to one.
        if(mFragmentRootView != null) {
            conatiner = mFragmentRootView.findViewById(page.getListContainerId());
        }else{
            conatiner = ((Activity)mContext).findViewById(page.getListContainerId());
        }

        if (conatiner == null) {
            throw new RuntimeException("请在 xml布局中添加 FrameLayout 容器");
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        // The wrap view holds the LoadSir-managed refresh layout, so adding it fills the container
        // with the whole list UI.
        conatiner.addView(RecyclerViewWrapper2.getWrapView(), lp);
    }

}
