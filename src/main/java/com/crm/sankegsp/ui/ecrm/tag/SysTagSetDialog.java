/*
 * Shows the system tags in a two-column grid of checkboxes and saves their visibility to the
 * server on confirm. The adapter writes each checkbox state straight into its TagBean, so the list
 * passed to setData is the one that gets posted. The constructor wires the grid, setData fills it
 * and caps its height, and onClick handles both buttons.
 */
package com.crm.sankegsp.ui.ecrm.tag;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.ui.ecrm.tag.bean.TagBean;
import com.crm.sankegsp.utils.ResUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.decoration.GridSpaceItemDecoration;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.CommonDialog;

import java.util.List;

/**
 * description : 系统标签展示
 */
public final class SysTagSetDialog {

    public static final class Builder
            extends CommonDialog.Builder<Builder> {


        private OnListener mListener;
        SysTagManageAdapter adapter;
        RecyclerView rv;

        public Builder(Context context) {
            super(context);
            // The RecyclerView is the whole custom view, and its layout params are read right
            // after setCustomView attaches it.
            setCustomView(rv = new RecyclerView(context));
            rv.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            rv.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            rv.setLayoutManager(new GridLayoutManager(context, 2));
            adapter = new SysTagManageAdapter();
            rv.setAdapter(adapter);
            GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(ResUtils.getDimen(R.dimen.app_dp_20));
            decoration.setNoShowSpace(0, 0);
            rv.addItemDecoration(decoration);
        }

        public Builder setData(List<TagBean> list) {
            // Ten or more tags switch to a fixed 200dp height so the grid scrolls. For example, 9
            // tags fill 5 rows at wrap_content height, while 10 tags are capped.
            if (list.size() >= 10) {
                rv.getLayoutParams().height = ResUtils.getDimen(R.dimen.app_dp_200);
            }
            adapter.setList(list);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialog create() {
            return super.create();
        }

        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.tv_ui_confirm) {
                // Every tag in the adapter is posted, checked or not, with isShow as the visible
                // state. The dialog closes only once the request succeeds.
                if (adapter.getData().size() > 0) {
                    SimpleRequest.<String>post("cs/customer/label/sys/update").with(getActivity()).put(adapter.getData()).execute(new DialogCallback<String>(getActivity()) {

                        @Override
                        public void onSuccess(String data) {
                            ToastUtils.show("操作成功");
                            // Builder.this is needed because this code runs inside the anonymous
                            // callback.
                            Builder.this.dismiss();
                            if (mListener == null) {
                                return;
                            }
                            mListener.onSuccess(Builder.this.getDialog());
                        }
                    });
                } else {
                    // With no tags there is no request and no listener call, only a dismiss.
                    dismiss();
                }
            } else if (viewId == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onCancel(getDialog());
            }
        }
    }


    public static class SysTagManageAdapter extends BaseQuickAdapter<TagBean, BaseViewHolder> {

        public SysTagManageAdapter() {
            super(R.layout.dialog_tag_sys_set_rv_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, TagBean item) {
            CheckBox cb = helper.getView(R.id.cb);
            SuperTextView view = helper.getView(R.id.stvName);
            // Only isShow equal to 1 shows as checked, and any other value shows unchecked.
            cb.setChecked(item.isShow == 1);
            view.setText(item.name);
            // The listener is set again on each bind and writes 1 or 0 back to the item. This
            // keeps the adapter data in step with the checkboxes for the update request.
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.isShow = cb.isChecked() ? 1 : 0;
                }
            });
        }
    }

    /**
     * onSuccess fires only after the server accepts the update, and onCancel has an empty default.
     */
    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onSuccess(BaseDialog dialog);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }


}
