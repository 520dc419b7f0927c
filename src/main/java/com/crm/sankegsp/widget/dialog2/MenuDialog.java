/*
 * Shows a full-width list of choices anchored to the bottom of the screen, with a separate cancel
 * view. Items are copied into a private adapter that renders each one with String.valueOf, so a
 * list of any objects works. A row tap applies the auto-dismiss setting and then reports the
 * position and item to the listener. The cancel view does the same with onCancel. Without a
 * listener, taps still dismiss when auto-dismiss is on.
 */
package com.crm.sankegsp.widget.dialog2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 底部菜单对话框：一列选项 + 取消，选中后回调位置和选项
 */
public final class MenuDialog {

    public interface OnListener<T> {

        /**
         * 选择条目时回调
         */
        void onSelected(BaseDialog dialog, int position, T t);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private final MenuAdapter mAdapter = new MenuAdapter();
        // Raw type, so a listener of any item type can be set. The item passed back is whatever
        // object was given to setList.
        private OnListener mListener;
        private boolean mAutoDismiss = true;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.menu_dialog);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(R.style.BottomAnimStyle);
            RecyclerView rv = findViewById(R.id.rv_menu_list);
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setAdapter(mAdapter);
            // Dismissal is requested before the callback, so a listener that opens another dialog
            // does so after this one has been asked to close.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                autoDismiss();
                if (mListener != null) mListener.onSelected(getDialog(), position, mAdapter.getItem(position));
            });
            findViewById(R.id.tv_menu_cancel).setOnClickListener(this);
        }

        public Builder setList(List data) {
            // Copies into a new list, so later changes to the caller's list do not reach the
            // adapter.
            mAdapter.setList(new ArrayList<Object>(data));
            return this;
        }

        public Builder setList(String... data) {
            // Wraps the varargs array. With no arguments the menu is empty.
            return setList(Arrays.asList(data));
        }

        public Builder setList(Object[] data) {
            return setList(Arrays.asList(data));
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        private void autoDismiss() {
            if (mAutoDismiss) dismiss();
        }

        @Override
        public void onClick(View v) {
            autoDismiss();
            if (mListener != null) mListener.onCancel(getDialog());
        }
    }

    private static final class MenuAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

        MenuAdapter() {
            super(R.layout.menu_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, Object item) {
            holder.setText(R.id.tv_menu_text, String.valueOf(item));
            // No line under the last entry.
            holder.setGone(R.id.v_menu_line, holder.getBindingAdapterPosition() == getData().size() - 1);
        }
    }
}
