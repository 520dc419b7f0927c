/*
 * Builds a dialog that shows an organisation name and an editable tag name, and hands the trimmed
 * name to a listener on confirm.
 */
package com.crm.sankegsp.ui.ecrm.tag;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.crm.sankegsp.R;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.CommonDialog;

/**
 * description : 添加编辑标签
 */
public final class AddEditTagDialog {

    public static final class Builder
            extends CommonDialog.Builder<Builder> {

        private EditText etContent;
        private TextView tvOrgName;
        private OnListener mListener;


        /**
         * The layout must be set before findViewById, and setOrgName and setTagName rely on these
         * views existing.
         */
        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.add_edit_tag_dialog);
            tvOrgName = findViewById(R.id.tvOrgName);
            etContent = findViewById(R.id.etContent);
        }

        public Builder setOrgName(String name) {
            tvOrgName.setText(name);
            return this;
        }

        public Builder setTagName(String content) {
            etContent.setText(content);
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
                // With no listener, confirm just closes the dialog and skips input checking.
                if (mListener == null) {
                    autoDismiss();
                    return;
                }
                String content = etContent.getText().toString().trim();
                // Blank or whitespace-only input keeps the dialog open with a toast.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入标签名");
                    return;
                }
                // The dialog is dismissed before onConfirm runs.
                autoDismiss();
                mListener.onConfirm(getDialog(), content);
            } else if (viewId == R.id.tv_ui_cancel) {
                // Cancel always dismisses, and onCancel is optional.
                autoDismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onCancel(getDialog());
            }
        }
    }

    /**
     * onCancel has an empty default, so callers need only implement onConfirm, whose string
     * argument is the trimmed tag name.
     */
    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog, String countString);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }

}
