/*
 * Shows a dialog with two pickers, one for the leave date and one for the leave type. Confirm
 * requires both pickers to hold a value and then passes both values to an OnListener. Cancel calls
 * onCancel. Callers set the listener on the Builder before the dialog is shown.
 */
package com.crm.sankegsp.ui.oa.employee.dialog;

import android.content.Context;
import android.view.View;

import com.crm.sankegsp.R;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.CommFilterPickView;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.CommonDialog;

public final class LeaveJobDialog {

    public static final class Builder extends CommonDialog.Builder<LeaveJobDialog.Builder> {

        /**
         * Optional listener: when it is null, both buttons still call autoDismiss but report
         * nothing.
         */
        private OnListener mListener;

        CommFilterPickView cfpvLeaveDate;
        CommFilterPickView cfpvLeaveType;

        /**
         * The pickers are looked up only after setCustomView has set dialog_leave_job as the
         * content, so the lookups run against that layout.
         */
        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.dialog_leave_job);
            cfpvLeaveDate = findViewById(R.id.cfpvLeaveDate);
            cfpvLeaveType = findViewById(R.id.cfpvLeaveType);
        }

        /**
         * Returns this builder so calls can be chained.
         */
        public LeaveJobDialog.Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialog create() {
            return super.create();
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // The date is checked before the type. The first blank one shows "please select" plus
            // that picker's name and returns without autoDismiss, so the user can pick the value
            // and press confirm again.
            if (id == R.id.tv_ui_confirm){
                if(StringUtils.isBlank(cfpvLeaveDate.getValue())){
                    ToastUtils.show("请选择"+ cfpvLeaveDate.getName());
                    return;
                }
                if(StringUtils.isBlank(cfpvLeaveType.getValue())){
                    ToastUtils.show("请选择"+ cfpvLeaveType.getName());
                    return;
                }

                // autoDismiss runs before the callback, whether or not a listener is set. The
                // values passed on are read from the pickers after it runs.
                autoDismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onConfirm(getDialog(), cfpvLeaveDate.getValue(),cfpvLeaveType.getValue());

            } else if (id == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onCancel(getDialog());
            }
        }
    }

    /**
     * 点击事件监听
     */
    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog, String leaveDate,String leaveType);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }

}
