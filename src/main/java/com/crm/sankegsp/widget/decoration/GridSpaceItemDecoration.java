/*
 * Gives grid items offsets so that every gap between columns and between rows is space wide, while
 * the outer edges get none. Items excluded by setNoShowSpace get no offset and are left out of the
 * column count.
 */
package com.crm.sankegsp.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的等距间隔：列与列、行与行之间留 space，外沿不留
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private int startCount;
    private int endCount;

    public GridSpaceItemDecoration(int space) {
        this.space = space;
    }

    /**
     * 开头 start 项与末尾 end 项（如头部、尾部）不加间隔，也不计入网格
     */
    public void setNoShowSpace(int start, int end) {
        this.startCount = start;
        this.endCount = end;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position < startCount || position >= state.getItemCount() - endCount) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spanCount = lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        int index = position - startCount;
        int column = index % spanCount;
        // Each column takes part of the gap on each side, so a right offset and the next left
        // offset add up to space. With space 30 and three columns, column 0 gets 0 and 20, column
        // 1 gets 10 and 10, and column 2 gets 20 and 0.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        if (index >= spanCount) outRect.top = space;
    }
}
