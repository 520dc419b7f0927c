/*
 * Builds a dialog from a shared layout that holds a title, a container for custom content and
 * cancel/confirm buttons, and subclasses extend it. The constructor inflates that layout and
 * routes both buttons to the builder's own click handler, so a subclass that overrides onClick
 * decides what each button does. The default handler only applies the auto-dismiss setting.
 * Setters return the builder typed as the subclass, so chained calls keep the subclass methods.
 */
package com.crm.sankegsp.widget.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.crm.sankegsp.R;

/**
 * 通用对话框：标题 + 自定义内容 + 取消/确定按钮（布局 ui_dialog）
 */
public final class CommonDialog {

    /**
     * B is the concrete builder type. Each setter casts this to B, and that cast holds only when a
     * subclass passes itself as B, as MessageDialog.Builder and SelectDialog.Builder do.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> extends BaseDialog.Builder<B> implements View.OnClickListener {

        private final ViewGroup mContainer;
        private final TextView mTitleView;
        private final TextView mCancelView;
        private final View mLineView;
        private final TextView mConfirmView;
        private boolean mAutoDismiss = true;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.ui_dialog);
            mContainer = findViewById(R.id.ll_ui_container);
            mTitleView = findViewById(R.id.tv_ui_title);
            mCancelView = findViewById(R.id.tv_ui_cancel);
            mLineView = findViewById(R.id.v_ui_line);
            mConfirmView = findViewById(R.id.tv_ui_confirm);
            setOnClickListener(mConfirmView, mCancelView);
        }

        /**
         * 自定义内容放在标题下方
         */
        public B setCustomView(@LayoutRes int id) {
            // The container is passed as parent only so the inflated root gets matching layout
            // params. Attaching it is left to the overload below.
            return setCustomView(LayoutInflater.from(getContext()).inflate(id, mContainer, false));
        }

        public B setCustomView(View view) {
            // Inserts at index 1, right after the container's first child, so content added later
            // lands above content added earlier.
            mContainer.addView(view, 1);
            return (B) this;
        }

        public B setTitle(CharSequence text) {
            mTitleView.setText(text);
            return (B) this;
        }

        /**
         * 取消按钮文本，空则隐藏取消按钮
         */
        public B setCancel(CharSequence text) {
            mCancelView.setText(text);
            // Only the divider's visibility follows the text: empty or null hides it, and any
            // other text shows it.
            mLineView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            return (B) this;
        }

        public B setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return (B) this;
        }

        /**
         * 点击按钮后是否自动关闭
         */
        public B setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return (B) this;
        }

        public void autoDismiss() {
            // Click handlers call this before their listener callbacks. With auto-dismiss off the
            // dialog stays open, and closing it is left to the caller.
            if (mAutoDismiss) dismiss();
        }

        /**
         * 让这些控件的点击走 onClick
         */
        public B setOnClickListener(View... views) {
            for (View view : views) view.setOnClickListener(this);
            return (B) this;
        }

        @Override
        public void onClick(View v) {
            autoDismiss();
        }
    }
}
