/*
 * Supplies the tab views and dropdown lists that ListMenuView shows. Each tab is inflated from a
 * layout and labelled with titles[i]. Each dropdown is a new RecyclerView listing contents[i], and
 * its row taps go to the listener passed in with it. The titles list is kept by reference, so the
 * count and labels are read at call time.
 */
package com.crm.sankegsp.widget.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 下拉菜单数据：titles[i] 是第 i 个标签，contents[i] 是它展开后的选项
 */
public class ListMenuAdapter {

    interface OnItemSelectListener {
        void onSelect(int position, String text);
    }

    private final Context context;
    private final List<String> titles;
    private final List<List<String>> contents;

    @SafeVarargs
    public ListMenuAdapter(Context context, List<String> titles, List<String>... contents) {
        this.context = context;
        this.titles = titles;
        // Titles and content lists are paired by index. There may be fewer content lists than
        // titles.
        this.contents = Arrays.asList(contents);
    }

    int getCount() {
        return titles.size();
    }

    View getTabView(int index, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.menu_title_tab, parent, false);
        ((TextView) view.findViewById(R.id.tv_menu_tab_title)).setText(titles.get(index));
        return view;
    }

    View getContentView(int index, ViewGroup parent, OnItemSelectListener listener) {
        RecyclerView rv = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.menu_content_layout, parent, false);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // A tab with no content list at its index gets an empty dropdown instead of an
        // out-of-bounds error.
        List<String> items = index < contents.size() ? contents.get(index) : new ArrayList<>();
        // The items are copied, so the adapter's list is separate from the caller's.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.menu_item, new ArrayList<>(items)) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                holder.setText(R.id.tv_menu_text, item);
                holder.setGone(R.id.v_menu_line, holder.getBindingAdapterPosition() == getData().size() - 1);
            }
        };
        // The listener is called without a null check, so callers must pass one. It receives the
        // row position and that row's text.
        adapter.setOnItemClickListener((a, v, position) -> listener.onSelect(position, adapter.getItem(position)));
        rv.setAdapter(adapter);
        return rv;
    }
}
