/*
 * Shows a checkable list inside the common dialog and reports the chosen rows on confirm. The
 * adapter holds the selection as a map from row position to item. Tapping a row toggles that entry
 * and redraws every row, and a row's checkbox is checked when its position is in the map. Confirm
 * with nothing chosen shows a toast and leaves the dialog open; otherwise it applies auto-dismiss
 * and hands the listener a copy of the map. Cancel applies auto-dismiss and calls onCancel.
 */
package com.crm.sankegsp.widget.dialog2;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crm.sankegsp.R;
import com.crm.sankegsp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 选择对话框：勾选列表，默认多选，setSingleSelect 后单选；确定时回调 位置→选项
 */
public final class SelectDialog {

    public interface OnListener<T> {

        /**
         * 点击确定时回调，key 为位置
         */
        void onSelected(BaseDialog dialog, HashMap<Integer, T> data);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class Builder extends CommonDialog.Builder<Builder> {

        private final SelectAdapter mAdapter = new SelectAdapter();
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.select_dialog);
            RecyclerView rv = findViewById(R.id.rv_select_list);
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((adapter, view, position) -> mAdapter.toggle(position));
        }

        public Builder setList(List data) {
            // Positions from the old list would point at new rows, so the selection is cleared
            // before the data changes.
            mAdapter.selected.clear();
            mAdapter.setList(new ArrayList<Object>(data));
            return this;
        }

        public Builder setList(String... data) {
            return setList(Arrays.asList(data));
        }

        /**
         * 单选
         */
        public Builder setSingleSelect() {
            mAdapter.single = true;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_ui_confirm) {
                if (mAdapter.selected.isEmpty()) {
                    ToastUtils.show("请选择");
                    return;
                }
                autoDismiss();
                // Passes a copy, so toggles made after the callback (with auto-dismiss off) do not
                // change the map the listener holds.
                if (mListener != null) mListener.onSelected(getDialog(), new HashMap<>(mAdapter.selected));
            } else if (id == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) mListener.onCancel(getDialog());
            }
        }
    }

    private static final class SelectAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

        /**
         * Keyed by adapter position. In single mode, toggle keeps it to one entry.
         */
        final HashMap<Integer, Object> selected = new HashMap<>();
        boolean single;

        SelectAdapter() {
            super(R.layout.select_item);
        }

        /**
         * Example in single mode: with selection {1}, tapping row 3 gives {3}, and tapping row 3
         * again gives {}. A second tap on a selected row deselects it in either mode.
         */
        void toggle(int position) {
            if (selected.containsKey(position)) {
                selected.remove(position);
            } else {
                if (single) selected.clear();
                selected.put(position, getItem(position));
            }
            // Rebinds every row rather than just the tapped one, because in single mode the
            // previously checked row must also uncheck.
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder holder, Object item) {
            holder.setText(R.id.tv_select_text, String.valueOf(item));
            CompoundButton cb = holder.getView(R.id.tv_select_checkbox);
            cb.setChecked(selected.containsKey(holder.getBindingAdapterPosition()));
        }
    }
}
