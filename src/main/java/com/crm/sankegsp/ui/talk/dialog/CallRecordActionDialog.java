/*
 * A bottom action sheet with two rows: upload call records, which first needs the call-log and
 * phone permissions, and report a call, which opens its screen directly. Both rows share one
 * onClick that dismisses the sheet after starting its action, so the permission result arrives
 * after the sheet is closed.
 */
package com.crm.sankegsp.ui.talk.dialog;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.talk.phone.UploadPhoneRecordConfirmActivity;
import com.crm.sankegsp.ui.talk.phone.report.CallPhoneReportActivity;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public final class CallRecordActionDialog {
    public static final class Builder
            extends BaseDialog.Builder<Builder> implements View.OnClickListener {

        private View llUpload;

        private View llReport;

        /**
         * Must be set through setFragmentActivity before the upload row is tapped; it anchors the
         * permission request and is passed to the upload screen's launch.
         */
        private FragmentActivity fragmentActivity;


        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_call_record_action);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setAnimStyle(R.style.BottomAnimStyle);
            llUpload = findViewById(R.id.llUpload);
            llReport = findViewById(R.id.llReport);
            llUpload.setOnClickListener(this);
            llReport.setOnClickListener(this);
        }

        public Builder setFragmentActivity(FragmentActivity fragmentActivity) {
            this.fragmentActivity = fragmentActivity;
            return this;
        }

        @NonNull
        @Override
        public BaseDialog create() {
            return super.create();
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.llUpload:
                    // Both permissions are requested together; the request is asynchronous, so
                    // dismiss() below runs before either callback.
                    XXPermissions.with(fragmentActivity)
                            // 申请通话记录和拨打电话权限
                            .permission(Manifest.permission.READ_CALL_LOG, Manifest.permission.CALL_PHONE)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // Launches only when every requested permission was granted; a
                                    // partial grant does nothing and shows no message.
                                    if (all) {
                                        // 跳转上传记录页面
                                        UploadPhoneRecordConfirmActivity.launch(fragmentActivity);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // Any denial, permanent or not, gets the same toast; the never
                                    // flag is not consulted.
                                    ToastUtils.show("权限被拒绝，无法使用该功能");
                                }
                            });


                    break;
                case R.id.llReport:
                    // 跳转上报界面
                    CallPhoneReportActivity.launch(getContext());
                    break;
            }
            // Runs for both rows, closing the sheet whatever the permission outcome turns out to
            // be.
            dismiss();

        }
    }
}
