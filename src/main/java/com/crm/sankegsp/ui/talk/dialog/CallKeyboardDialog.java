/*
 * A bottom-sheet dial pad. The Builder inflates the keypad layout and routes every button to one
 * onClick, and the number being typed exists only as the text of tvPhone. The digit, bt_star and
 * bt_jin keys append their own label. Delete trims the last character, or clears everything on a
 * long press. The call button hands a non-blank number to the OnListener.
 */
package com.crm.sankegsp.ui.talk.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.crm.sankegsp.R;
import com.crm.sankegsp.utils.StringUtils;
import com.crm.sankegsp.utils.ToastUtils;
import com.crm.sankegsp.widget.dialog2.BaseDialog;

/**
 * 手机拨号键盘
 */
public final class CallKeyboardDialog {


    /**
     * Callback for the call button; onCancel has an empty default, so implementers need only
     * supply onConfirm.
     */
    public interface OnListener {
        /**
         * 确定按钮被点击
         */
        void onConfirm(BaseDialog dialog, String phone);

        /**
         * 取消按钮被点击
         */
        default void onCancel(BaseDialog dialog) {
        }
    }

    public static final class Builder
            extends BaseDialog.Builder<Builder> implements View.OnClickListener {


        /**
         * Holds the typed number; its text is the only state, read and rewritten on every key
         * press and read again on call.
         */
        private TextView tvPhone;

        private ImageView btDelete;

        private TextView bt_zero;

        private TextView bt_one;

        private TextView bt_two;

        private TextView bt_three;

        private TextView bt_four;

        private TextView bt_five;

        private TextView bt_six;

        private TextView bt_seven;

        private TextView bt_eight;

        private TextView bt_nine;

        private TextView bt_star;

        private TextView bt_jin;

        private ImageView btCall;


        /**
         * Null until setListener is called; while null, the call button still checks for a blank
         * number but does nothing else.
         */
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_call_phone);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setAnimStyle(R.style.BottomAnimStyle);
            tvPhone = findViewById(R.id.tvPhone);
            btDelete = findViewById(R.id.btDelete);
            bt_zero = findViewById(R.id.bt_zero);
            bt_one = findViewById(R.id.bt_one);
            bt_two = findViewById(R.id.bt_two);
            bt_three = findViewById(R.id.bt_three);
            bt_four = findViewById(R.id.bt_four);
            bt_five = findViewById(R.id.bt_five);
            bt_six = findViewById(R.id.bt_six);
            bt_seven = findViewById(R.id.bt_seven);
            bt_eight = findViewById(R.id.bt_eight);
            bt_nine = findViewById(R.id.bt_nine);
            bt_star = findViewById(R.id.bt_star);
            bt_jin = findViewById(R.id.bt_jin);
            btCall = findViewById(R.id.btCall);

            tvPhone.setOnClickListener(this);
            btDelete.setOnClickListener(this);
            bt_zero.setOnClickListener(this);
            bt_one.setOnClickListener(this);
            bt_two.setOnClickListener(this);
            bt_three.setOnClickListener(this);
            bt_four.setOnClickListener(this);
            bt_five.setOnClickListener(this);
            bt_six.setOnClickListener(this);
            bt_seven.setOnClickListener(this);
            bt_eight.setOnClickListener(this);
            bt_nine.setOnClickListener(this);
            bt_star.setOnClickListener(this);
            bt_jin.setOnClickListener(this);
            btCall.setOnClickListener(this);

            // 长按删除 把整个电话清除
            btDelete.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    tvPhone.setText("");
                    // Returning true consumes the long press, so the key's release does not also
                    // run the single-character backspace in onClick.
                    return true;
                }
            });

        }

        /**
         * Returns the builder for chaining; onClick reads the field at click time, so setting it
         * before or after create both work.
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }


        @NonNull
        @Override
        public BaseDialog create() {
            return super.create();
        }


        @Override
        public void onClick(View view) {

            // Dispatch by view id; the twelve keypad cases share one branch because each key's
            // label is exactly the character to insert.
            switch (view.getId()) {
                case R.id.bt_zero:
                case R.id.bt_one:
                case R.id.bt_two:
                case R.id.bt_three:
                case R.id.bt_four:
                case R.id.bt_five:
                case R.id.bt_six:
                case R.id.bt_seven:
                case R.id.bt_eight:
                case R.id.bt_star:
                case R.id.bt_jin:
                case R.id.bt_nine:
                    addNumber((TextView) view);
                    break;
                case R.id.btDelete:
                    // 退格
                    String phone = tvPhone.getText().toString();
                    // Guards the empty field, where there is nothing to trim. Example: "1385"
                    // becomes "138".
                    if (phone.length() > 0) {
                        phone = phone.substring(0, phone.length() - 1);
                        tvPhone.setText(phone);
                    }
                    break;

                case R.id.btCall:
                    // 呼叫
                    String c_phone = tvPhone.getText().toString();
                    // A blank number shows a toast and returns before the listener, so onConfirm
                    // is not reached with a blank string.
                    if (StringUtils.isBlank(c_phone)) {
                        ToastUtils.show("请输入手机号");
                        return;
                    }
                    // The dialog stays open here; onConfirm receives the dialog along with the
                    // number, and closing it is left to the listener.
                    if (mListener != null) {
                        mListener.onConfirm(getDialog(), c_phone);
                    }

                    break;
            }

        }

        /**
         * Appends with no length or format limit; for example "138" plus the 5 key gives "1385",
         * and bt_star and bt_jin labels are appended the same way.
         */
        private void addNumber(TextView view) {
            String s = tvPhone.getText().toString() + view.getText().toString();
            tvPhone.setText(s);
        }

    }
}
