/*
 * A labelled form row built through view binding around a switch, whose on/off captions and right
 * padding come from XML attributes. A user tap reports the new state to OnChangeListener both as
 * 1/0 and as a boolean. setSwitchCheck sets the state from code through int overloads, where 1
 * means on and any other value off, or through Boolean overloads. setEnabled and setClickable
 * forward to the switch, and disabling drops its right padding, which re-enabling restores from
 * the stored attribute value.
 */
package com.crm.sankegsp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.crm.sankegsp.R;
import com.crm.sankegsp.databinding.CommFormSwitchViewBinding;

public class FormSwitchView extends FrameLayout {
    private CommFormSwitchViewBinding binding;

    private String textOff;
    private String textOn;
    private float rightTextPaddingRight;
    private boolean closeChange;


    public FormSwitchView(Context context) {
        this(context, null);
    }

    public FormSwitchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FormSwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, @Nullable AttributeSet attrs) {
        // Passing true attaches the inflated layout under this FrameLayout, so the binding's views
        // are children of this view.
        binding = CommFormSwitchViewBinding.inflate(LayoutInflater.from(context), this, true);

        // A click listener runs after the switch has toggled, so isChecked() is already the new
        // state. setChecked from setSwitchCheck does not call click listeners and so reports
        // nothing.
        binding.switchBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onChanged(binding.switchBtn.isChecked() ? 1 : 0, binding.switchBtn.isChecked());
                }
            }
        });
        parseStyle(context, attrs);
    }

    private void parseStyle(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormSwitchView);

            // Raw styleable indexes: 0 is the label, 1 the off caption, 2 the on caption and 3 the
            // right padding, which defaults to 0.
            String leftText = a.getString(0);
            if (TextUtils.isEmpty(leftText)) {
                binding.tvLeft.setText("");
            } else {
                binding.tvLeft.setText(leftText);
            }
            rightTextPaddingRight = a.getDimension(3, 0);
            setRightTextPaddingRight(rightTextPaddingRight);

            textOn = a.getString(2);
            textOff = a.getString(1);
            // A null or empty caption is set as "", so the switch shows no caption text for that
            // state.
            if (!TextUtils.isEmpty(textOff)) {
                binding.switchBtn.setTextOff(textOff);
            } else {
                binding.switchBtn.setTextOff("");
            }
            if (!TextUtils.isEmpty(textOn)) {
                binding.switchBtn.setTextOn(textOn);
            } else {
                binding.switchBtn.setTextOn("");
            }

            a.recycle();
        }
    }


    public void setRightTextPaddingRight(float paddingRight) {
        binding.switchBtn.setPadding(binding.switchBtn.getPaddingLeft(), binding.switchBtn.getPaddingTop(),
                (int) paddingRight, binding.switchBtn.getPaddingBottom());
    }


    public void setSwitchCheck(int state) {
        // For example, 1 turns the switch on, while 0 or 2 turn it off.
        setSwitchCheck(state == 1 ? true : false);
    }

    public void setSwitchCheck(int state, boolean closeChange) {
        setSwitchCheck(state == 1 ? true : false, closeChange);
    }

    public void setSwitchCheck(Boolean state) {
        binding.switchBtn.setChecked(state);
    }

    public void setSwitchCheck(Boolean state, boolean closeChange) {
        this.closeChange = closeChange;
        binding.switchBtn.setChecked(state);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling the parent does not disable its children, so the switch is disabled explicitly
        // to block taps.
        binding.switchBtn.setEnabled(enabled);

        if (enabled) {
            setRightTextPaddingRight(rightTextPaddingRight);
        } else {
            setRightTextPaddingRight(0);
        }
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // Making the switch not clickable stops user taps from toggling it, and so stops change
        // reports, while code can still set the state.
        binding.switchBtn.setClickable(clickable);
    }

    //============= 点击事件 ==========================
    private OnChangeListener mListener;

    public void setChangListener(OnChangeListener listener) {
        this.mListener = listener;
    }

    public interface OnChangeListener {
        /**
         * value is 1 when isOn is true and 0 otherwise.
         */
        void onChanged(int value, boolean isOn);
    }

}
