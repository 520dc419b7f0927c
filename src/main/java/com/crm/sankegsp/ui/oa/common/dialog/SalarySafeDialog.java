/*
 * Verification-code dialog built on CommonDialog.Builder. Tapping get-code requests a code from
 * the server, then starts a countdown on that view and makes the dialog non-cancelable. Confirm
 * sends the trimmed code for checking and, on success, calls onSuccessVerify and dismisses. Cancel
 * dismisses and calls onCancel, and dismiss() also destroys the countdown timer.
 */
package com.crm.sankegsp.ui.oa.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.crm.sankegsp.R;
import com.crm.sankegsp.http.SimpleRequest;
import com.crm.sankegsp.http.callback.DialogCallback;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.utils.VerifyCodeTimer;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.CommonDialog;

/**
 * 二次验证
 */
public final class SalarySafeDialog {
    public static final class Builder extends CommonDialog.Builder<Builder> {
        /**
         * Only stored so it can be handed back in onSuccessVerify; neither request sends it.
         */
        private String mPhoneNumber;
        private final TextView tvSafePhone;
        private final EditText etSafeCode;
        private final TextView tvGetCode;
        private VerifyCodeTimer verifyCodeTimer;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setTitle("请输入验证码");
            setCustomView(R.layout.dialog_safe_salary);
            tvSafePhone = findViewById(R.id.tvSafePhone);
            etSafeCode = findViewById(R.id.etSafeCode);
            tvGetCode = findViewById(R.id.tvGetCode);
            // Routes get-code taps into onClick below, which also branches on the confirm and
            // cancel ids.
            setOnClickListener(tvGetCode);
            verifyCodeTimer = new VerifyCodeTimer();
        }

        public Builder setSafePhone(String safePhone) {
            mPhoneNumber = safePhone;
            tvSafePhone.setText(safePhone);
            return this;
        }

        /**
         * Prefills the code field; confirm still reads and trims whatever the field holds at tap
         * time.
         */
        public Builder setCode(String safeCode) {
            etSafeCode.setText(safeCode);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            // Each tap sends a new request, and the countdown starts only after a successful
            // response.
            if(viewId == R.id.tvGetCode) {
                // API请求
                SimpleRequest.get("hrs/emp/config/verify")
                        .with(getActivity())
                        .execute(new DialogCallback<String>(getActivity()) {
                            @Override
                            public void onSuccess(String data) {
                                ToastUtils.show("发送成功");
                                // 开始读秒
                                verifyCodeTimer.start(tvGetCode, "%ss后重新获取");
                                // Once a code has been sent, back press or an outside touch can no
                                // longer close the dialog.
                                Builder.this.setCancelable(false);
                            }
                        });
            } else if(viewId == R.id.tv_ui_confirm) {
                String code = etSafeCode.getText().toString().trim();
                // The code is trimmed first, so whitespace-only input counts as empty and stops
                // here.
                if(code.length() == 0) {
                    ToastUtils.show("请入验证码");
                    return;
                }
                SimpleRequest
                        .post("hrs/emp/config/checkVerify")
                        .with(getActivity())
                        .put("verify", code)
                        .postQuery()
                        .execute(new DialogCallback<String>(getActivity()) {
                            @Override
                            public void onSuccess(String data) {
                                ToastUtils.show("验证通过");
                                if(mListener != null) {
                                    // The listener runs before autoDismiss, while the dialog is
                                    // still showing, and receives the stored phone and the checked
                                    // code.
                                    mListener.onSuccessVerify(Builder.this.getDialog(), mPhoneNumber, code);
                                }
                                Builder.this.autoDismiss();
                            }
                        });
            } else if(viewId == R.id.tv_ui_cancel) {
                // Dismisses first and then notifies; unlike confirm, no request is sent.
                autoDismiss();
                if(mListener == null) return;
                mListener.onCancel(getDialog());
            }
        }

        @Override
        public void dismiss() {
            // Overrides dismiss so the countdown timer is destroyed before the dialog closes.
            if(verifyCodeTimer != null) {
                verifyCodeTimer.destroy();
            }
            super.dismiss();
        }
    }


    public interface OnListener {
        /**
         * 验证通过
         */
        void onSuccessVerify(BaseDialog dialog, String phone, String safeCode);

        /**
         * Default no-op, so implementers need to provide only onSuccessVerify.
         */
        default void onFailVerify(BaseDialog dialog, String phone, String safeCode) {}

        default void onCancel(BaseDialog dialog) {}
    }
}
