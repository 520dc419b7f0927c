/*
 * Builds a dialog with two radio buttons and a text field, and reports the user's choice to a
 * listener. The constructor inflates dialog_refund_order and caches its views. onClick then
 * handles the confirm and cancel views: it dismisses the dialog and, on confirm, turns the checked
 * radio button into a numeric refund type that goes to OnListener.onConfirm along with the typed
 * text.
 */
package com.crm.sankegsp.ui.ecrm.order.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.CommonDialog;
import com.xw.repo.XEditText;

/**
 *    desc   : 退款dialog
 */
 public final class RefundOrderDialog {
    /**
     * Callback pair for the two buttons; onCancel has an empty default, so callers only have to
     * implement onConfirm.
     */
    public interface OnListener {
        /**
         * 点击确定
         */
        void onConfirm(BaseDialog dialog,int refundType,String content);
        /**
         * 点击取消
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
    public static final class Builder
            extends CommonDialog.Builder<Builder> {
        private RadioGroup rg;
        private RadioButton rb1;
        private RadioButton rb2;
        private XEditText etContent;
        private OnListener mListener;
        public Builder(Context context) {
            super(context);
            // The custom view must be set before the findViewById calls below, since they look the
            // radio group, buttons and text field up inside it.
            setCustomView(R.layout.dialog_refund_order);
            rg = (RadioGroup) findViewById(R.id.rg);
            rb1 = (RadioButton) findViewById(R.id.rb1);
            rb2 = (RadioButton) findViewById(R.id.rb2);
            etContent = (XEditText) findViewById(R.id.etContent);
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
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_ui_confirm) {
                // Dismissal happens first, so the dialog closes even when no listener has been
                // set.
                autoDismiss();
                if (mListener == null) {
                    return;
                }
                // Starts at 2, so with neither button checked the result is 2; rb1 checked gives 3
                // and rb2 checked gives 2.
                int refundType=2;
                if(rb1.isChecked()){
                    refundType=3;
                }else if(rb2.isChecked()){
                    refundType=2;
                }
                mListener.onConfirm(getDialog(),refundType,etContent.getText().toString());
            } else if (viewId == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onCancel(getDialog());
            }
        }
    }
}
