/*
 * Builds a dialog with one text input, an optional description line and confirm and cancel
 * buttons. The Builder extends the common dialog builder, inflates the input layout and keeps the
 * input and description views. Setters configure hint, content, regex, height, line and length
 * limits. About 500 ms after the dialog shows, the keyboard is requested for the input. A click on
 * confirm or cancel dismisses the dialog through autoDismiss and then passes the input text or the
 * cancel to the listener.
 */
package com.crm.sankegsp.widget.dialog2;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.RegexEditText;

/**
 * desc   : 输入对话框
 */
public final class InputDialog {

    /**
     * onCancel has an empty default, so callers only have to implement onConfirm.
     */
    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog, String content);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}
    }

    public static final class Builder extends CommonDialog.Builder<Builder>
            implements BaseDialog.OnShowListener, TextView.OnEditorActionListener{

        // 监听器对象
        private OnListener mListener;
        private final RegexEditText mInputView;
        private final TextView tvDesc;

        /**
         * While false, setContent forces single-line TYPE_CLASS_TEXT; setCanWrap(true) must be
         * called before setContent to keep the layout's own input type.
         */
        private boolean canWrap = false;

        public Builder(Context context) {
            super(context);
            setCustomView(R.layout.input_dialog);

            mInputView = findViewById(R.id.tv_input_message);
            tvDesc = findViewById(R.id.tvDesc);

            // The builder itself receives editor actions and the show event.
            mInputView.setOnEditorActionListener(this);
            addOnShowListener(this);
        }

        /**
         * 设置提示
         */
        public Builder setHint(@StringRes int id) {
            return setHint(getString(id));
        }

        public Builder setHint(CharSequence text) {
            mInputView.setHint(text);
            return this;
        }

        public Builder setDesc(CharSequence text) {
            // Null or empty text hides the description, and setText still runs so old text is
            // cleared.
            if (TextUtils.isEmpty(text)){
                tvDesc.setVisibility(View.GONE);
            }else {
                tvDesc.setVisibility(View.VISIBLE);
            }
            tvDesc.setText(text);
            return this;
        }

        /**
         * 设置内容
         */
        public Builder setContent(@StringRes int id) {
            return setContent(getString(id));
        }

        public Builder setContent(CharSequence text) {
            if (!canWrap) {
                // Runs before setText, so the new input type applies to the content being set.
                mInputView.setInputType(InputType.TYPE_CLASS_TEXT);
            }

            mInputView.setText(text);

            Editable editable = mInputView.getText();
            //如果有内容 显示光标到最后
            if (editable == null) return this;
            int length = editable.length();
            // Empty content leaves focus and the cursor as they are.
            if (length <= 0) return this;

            mInputView.requestFocus();
            // Puts the caret after the last character; for "abc" the length is 3, so the selection
            // is 3.
            mInputView.setSelection(length);
            return this;
        }

        public Builder setCanWrap(boolean v) {
            canWrap = v;
            return this;
        }

        public Builder setInputRegex(String regex) {
            mInputView.setInputRegex(regex);
            return this;
        }

        public Builder setInputHeight(int v) {
            mInputView.setHeight(v);

            return this;
        }

        public Builder setInputMaxHeight(int v) {
            mInputView.setMaxHeight(v);

            return this;
        }

        public Builder setInputMaxLine(int v) {
            mInputView.setMaxLines(v);

            return this;
        }

        public Builder setInputMaxLength(int v) {
            // The filter counts characters; for example, 10 stops input at the tenth character.
            mInputView.addFilters(new InputFilter.LengthFilter(v));

            return this;
        }

        /**
         * 设置点击监听
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onShow(BaseDialog dialog) {
            // 请求 EditText 焦点并显示软键盘
            postDelayed(() -> showKeyboard(mInputView), 500);
        }

        @Override
        public void onClick(View v) {
            // Clicks on any other id are ignored here.
            int id = v.getId();
            if (id == R.id.tv_ui_confirm) {
                // The dialog is dismissed before the listener runs, and it is dismissed even when
                // no listener is set.
                autoDismiss();

                if (mListener == null) {
                    return;
                }
                Editable text = mInputView.getText();
                // Null text is passed as "", so onConfirm never receives null.
                mListener.onConfirm(getDialog(), text != null ? text.toString() : "");
            } else if (id == R.id.tv_ui_cancel) {
                autoDismiss();

                if (mListener == null) {
                    return;
                }
                mListener.onCancel(getDialog());
            }
        }

        /**
         * {@link TextView.OnEditorActionListener}
         */
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returning false leaves the editor action unconsumed, so the default handling of the
            // action still applies.
            return false;
        }
    }
}
