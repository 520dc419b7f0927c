/*
 * Builds a dialog whose message view shows or hides itself according to its text. Cancelling is
 * switched off in the constructor.
 */
package com.crm.sankegsp.widget.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.crm.sankegsp.R;

/**
 * 等待对话框：进度圈 + 可选提示文字，不可取消
 */
public final class WaitDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mMessageView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.wait_dialog);
            setCancelable(false);
            mMessageView = findViewById(R.id.tv_wait_message);
        }

        /**
         * 提示文字，空则隐藏
         */
        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            // Null or empty text sets the view to GONE, so a blank message takes no room in the
            // layout.
            mMessageView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return this;
        }
    }
}
