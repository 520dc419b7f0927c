/*
 * Describes one paged list screen to RecyclerContainer: getData is the only required method, and
 * the defaults feed the wrapper's adapter, layout manager, divider, empty view, clicks and page
 * size. A page either returns its own adapter from createAdapter, or leaves it null and supplies
 * getItemLayout plus setItemView, which RecyclerContainer wires into a generated adapter.
 */
package com.crm.sankegsp.base.page;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.global.SanKeConstant;

public interface IPage<T> {

    /**
    * 获取数据
    */
    void getData(int pageIndex);

    /**
     * 未找到数据
     * @param emptyImageView
     * @param tvTip
     */
    default void handleEmptyView(ImageView emptyImageView, TextView tvTip){

    }

    /**
     * 条目创建器
     * @return
     */
    default BaseQuickAdapter<T, BaseViewHolder> createAdapter(){
        return null;
    }

    /**
     * 条目样式
     * @return
     */
    default int getItemLayout(){
        // Only read when createAdapter returns null; 0 is not a valid layout resource, so such
        // pages have to override it.
        return 0;
    }

    /**
     * 条目数据
     * @param holder
     */
    default void setItemView(BaseViewHolder holder, T item){

    }
    /**
     * 条目条目项点击事件
     * @param item
     */
    default void handleItemClick(T item, View view, BaseQuickAdapter adapter, int position){

    }
    /**
     * 条目条目子控件点击事件
     * @param item
     */
    default void handleItemChildClick(T item, View view, BaseQuickAdapter adapter, int position){

    }

    /**
     * 获取布局管理器
     * @return
     */
    default RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    /**
     * 获取分割线
     * @return
     */
    default RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    /**
     * 获取内容加载布局id
     * @return
     */
    default int getListContainerId(){
        // RecyclerContainer looks this id up and throws if nothing with it is found.
        return R.id.listContainer;
    }

    /**
     * 获取分页大小
     * @return
     */
     default int getPageSize(){
        // A page that returns exactly this many items tells the wrapper that more pages may
        // follow.
        return SanKeConstant.PAGE_SIZE;
    }
}
