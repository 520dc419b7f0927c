/*
 * Adds a message text view to the common dialog and routes its two buttons to a listener. The
 * message layout is inserted into the common container in the constructor, so setMessage works
 * right after construction.
 */
package com.crm.sankegsp.widget.dialog2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.crm.sankegsp.R;

/**
 * 消息对话框：标题 + 文本 + 取消/确定
 */
public final class MessageDialog {

    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}
    }

    public static final class Builder extends CommonDialog.Builder<Builder> {

        private final TextView mMessageView;
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.message_dialog);
            mMessageView = findViewById(R.id.tv_message_message);
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Dispatches by view id, and each branch applies auto-dismiss before calling the listener.
         * A click from any other view registered with setOnClickListener matches neither branch
         * and does nothing, not even dismiss.
         */
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_ui_confirm) {
                autoDismiss();
                if (mListener != null) mListener.onConfirm(getDialog());
            } else if (id == R.id.tv_ui_cancel) {
                autoDismiss();
                if (mListener != null) mListener.onCancel(getDialog());
            }
        }
    }
}
