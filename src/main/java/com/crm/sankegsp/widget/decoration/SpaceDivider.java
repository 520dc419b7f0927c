/*
 * Adds space after every item except the last: on the right for a horizontal list, and at the
 * bottom otherwise.
 */
package com.crm.sankegsp.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项之间的空白间隔（最后一项之后不留），默认竖直方向
 */
public class SpaceDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int space;

    public SpaceDivider(int space) {
        this(RecyclerView.VERTICAL, space);
    }

    public SpaceDivider(int orientation, int space) {
        this.orientation = orientation;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The check uses the adapter's current item count, so the last item and a view with no
        // adapter position get no gap.
        if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, space, 0);
        } else {
            outRect.set(0, 0, 0, space);
        }
    }
}
