/*
 * Bottom-anchored dialog for typing a comment. The constructor inflates the layout and wires the
 * send button, which rejects blank text with a toast and otherwise passes the text to the
 * OnCommentClickListener. showDialog() shows the dialog and, after a short delay, focuses the
 * input and opens the soft keyboard.
 */
package com.crm.sankegsp.ui.oa.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.crm.sankegsp.R;
import com.crm.sankegsp.bean.user.UserInfo;
import com.crm.sankegsp.utils.KeyboardUtils;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;

import java.util.List;

/**
 * 评论 => 输入
 */
public class CommentStartDialog extends AppCompatDialog {
    private Context mContext;
    private final EditText etContent;
    private final TextView tvSend;
    private OnCommentClickListener mListener;

    /**
     * Uses the BottomDialog style. The listener is read at click time, so it can be set at any
     * point before send is tapped.
     */
    public CommentStartDialog(Context context) {
        super(context, R.style.BottomDialog);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_comment_start, null);
        etContent = view.findViewById(R.id.etContent);
        tvSend = view.findViewById(R.id.tvSend);
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        // The dialog is not dismissed here; closing it after a send is left to the listener, which
        // receives this dialog.
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etContent.getText().toString();
                if(StringUtils.isBlank(content)) {
                    ToastUtils.show("请输入内容");
                    return;
                }
                if (mListener != null) {
                    // This dialog always passes null for both mention arguments.
                    mListener.onSendClick(CommentStartDialog.this, content, null, null);
                }
            }
        });
        setContentView(view);

        // 窗口底部弹出，宽度铺满
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM; // 设置底部弹出
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
    }

    public void setHint(String hint) {
        if (etContent != null) {
            etContent.setHint(hint);
        }
    }

    /**
     * Use this instead of a bare show() when the keyboard should open together with the dialog.
     */
    public void showDialog() {
        show();
        postDelayedShowKeyboard();
    }


    // 设置输入监听事件
    public interface OnCommentClickListener {
        void onSendClick(Dialog dialog, String content, String atUserId, List<UserInfo> atUserIds);
    }

    public void setOnCommentClickListener(OnCommentClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 延迟弹出软键盘
     */
    private void postDelayedShowKeyboard() {
        // Runs 200 ms after show() so focus is requested once the dialog window is up. The cursor
        // is placed after any existing text before the keyboard opens.
        etContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 获取焦点
                etContent.requestFocus();
                // 设置光标位置
                etContent.setSelection(etContent.getText().length());
                KeyboardUtils.showSoftInput(etContent);
            }
        }, 200);
    }
}
