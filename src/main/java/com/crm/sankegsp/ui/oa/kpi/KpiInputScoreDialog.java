/*
 * Builds a scoring dialog with a required score field and an optional note field, and reports the
 * entered text to an OnListener. The Builder inflates the custom layout in its constructor, so
 * both fields exist before setValue runs. It registers itself as a show listener to open the
 * keyboard on the score field. Its click handler either validates and confirms, or cancels.
 */
package com.crm.sankegsp.ui.oa.kpi;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.crm.sankegsp.R;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.dialog2.BaseDialog;
import com.crm.sankegsp.widget.dialog2.CommonDialog;

/**
 *    desc   : 评分输入对话框
 */
public final class KpiInputScoreDialog {

    /**
     * onCancel has an empty default, so callers need implement only onConfirm.
     */
    public interface OnListener {

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog, String score, String note);
    }

    public static final class Builder
            extends CommonDialog.Builder<Builder>
            implements BaseDialog.OnShowListener {
        private OnListener mListener;
        private final EditText etScore;
        private final EditText etNote;

        public Builder(Context context) {
            super(context);

            // 设置标题
            setTitle("评分");
            setCustomView(R.layout.dialog_kpi_input_score);

            etScore = findViewById(R.id.etScore);
            etNote = findViewById(R.id.etNote);

            addOnShowListener(this);
        }

        /**
         * Prefills both fields and moves the cursor to the end of the score text. For example,
         * after setting "85" the selection is at 2, so typing appends instead of inserting at the
         * start.
         */
        public Builder setValue(String score, String note) {
            etScore.setText(score);
            etNote.setText(note);
            Editable text = etScore.getText();
            if (text == null) return this;
            int length = text.length();
            etScore.requestFocus();
            etScore.setSelection(length);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            int viewId = v.getId();

            if (viewId == R.id.tv_ui_confirm) {
                String scoreS = etScore.getText().toString();
                String note = etNote.getText().toString();
                // An empty score shows a toast and returns without dismissing, so the dialog stays
                // open. The note may be empty, and the score reaches the listener as raw text, not
                // parsed.
                if (scoreS.length()==0){
                    ToastUtils.show("请输入评分");
                    return;
                }
                autoDismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog(), scoreS, note);
                }

            } else if (viewId == R.id.tv_ui_cancel) {
                autoDismiss();

                if (mListener == null) {
                    return;
                }

                mListener.onCancel(getDialog());
            }
        }

        @Override
        public void dismiss() {
            super.dismiss();
        }

        @Override
        public void onShow(BaseDialog dialog) {
            postDelayed(()->showKeyboard(etScore),500);

        }
    }
}
