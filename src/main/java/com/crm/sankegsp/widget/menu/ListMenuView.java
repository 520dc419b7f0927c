/*
 * Stacks a tab bar above a content box that holds at most one open dropdown. openIndex records
 * which tab is open. toggle and close keep openIndex, the box's contents and the open tab's arrow
 * rotation in step. Each opening asks the adapter for a new dropdown view, so no dropdown state
 * survives a close.
 */
package com.crm.sankegsp.widget.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crm.sankegsp.R;

/**
 * 下拉菜单：一排标签，点标签在下方展开它的选项，选中后标签显示所选并收起
 */
public class ListMenuView extends LinearLayout {

    private final LinearLayout tabBar;
    private final FrameLayout contentBox;
    private ListMenuAdapter adapter;
    /**
     * -1 means no tab is open.
     */
    private int openIndex = -1;

    public ListMenuView(Context context) {
        this(context, null);
    }

    public ListMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        contentBox = new FrameLayout(context);
        contentBox.setVisibility(GONE);
        addView(contentBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(ListMenuAdapter adapter) {
        // Closes first, while the old tabs still exist, so the open tab's arrow is reset before
        // those tabs are removed.
        close();
        this.adapter = adapter;
        tabBar.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int index = i;
            View tab = adapter.getTabView(i, tabBar);
            tab.setOnClickListener(v -> toggle(index));
            // Width 0 with weight 1 gives every tab an equal share of the bar.
            tabBar.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void toggle(int index) {
        // Examples: with tab 1 open, tapping tab 1 just closes it, while tapping tab 2 closes tab
        // 1 and opens tab 2.
        boolean wasOpen = openIndex == index;
        close();
        if (wasOpen) return;
        openIndex = index;
        View tab = tabBar.getChildAt(index);
        contentBox.addView(adapter.getContentView(index, contentBox, (position, text) -> {
            ((TextView) tab.findViewById(R.id.tv_menu_tab_title)).setText(text);
            close();
        }));
        contentBox.setVisibility(VISIBLE);
        tab.findViewById(R.id.iv_down).setRotation(180);
    }

    private void close() {
        // The range check skips the arrow reset when the index no longer matches a tab child.
        if (openIndex >= 0 && openIndex < tabBar.getChildCount()) {
            tabBar.getChildAt(openIndex).findViewById(R.id.iv_down).setRotation(0);
        }
        openIndex = -1;
        contentBox.removeAllViews();
        contentBox.setVisibility(GONE);
    }
}
