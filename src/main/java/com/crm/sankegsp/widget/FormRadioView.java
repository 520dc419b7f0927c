/*
 * A labelled form row with up to three radio options. Each option comes from an XML attribute
 * written as "key:value": the key becomes the button's tag and the value its text. A tap on a
 * button reports its view id, key and text to OnChangeListener. setRadioCheck selects an option by
 * key or by text, and getRadioCheckKey and hasChecked read the selection back. Only parseStyle
 * fills the radioItem arrays that setRadioCheck compares against. setEnabled disables every button
 * and drops the group's right padding; re-enabling restores the stored attribute value.
 */
package com.crm.sankegsp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.crm.sankegsp.R;

public class FormRadioView extends FrameLayout {
    private TextView tvLeft;
    private TextView tvRequired;
    private RadioGroup radioGroup;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    /**
     * The layout has exactly three buttons, so at most three options can be shown.
     */
    private RadioButton radioButton3;

    /**
     * Each array holds the split attribute text for one button; it stays null when that attribute
     * is empty or absent, and setRadioCheck then skips that button.
     */
    private String[] radioItem1;
    private String[] radioItem2;
    private String[] radioItem3;

    private boolean isRequired;

    /**
     * Kept so that setEnabled(true) can restore the padding after setEnabled(false) set it to 0.
     */
    private float rightTextPaddingRight;

    public FormRadioView(Context context) {
        this(context, null);
    }

    public FormRadioView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FormRadioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, -1);
        init(context, attrs);
    }

    private void init(final Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.comm_form_radio_view, this);
        tvLeft = findViewById(R.id.tvLeft);
        tvRequired = findViewById(R.id.tvRequired);
        radioGroup = findViewById(R.id.rg);
        radioButton1 = findViewById(R.id.rb1);
        radioButton2 = findViewById(R.id.rb2);
        radioButton3 = findViewById(R.id.rb3);

        // Tag, text and mListener are read at click time, so a listener set after construction
        // still gets events. A click on a button that is already checked fires again, because this
        // is a click listener and not a checked-change listener. Checks made through setRadioCheck
        // do not fire it.
        radioButton1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final String key = (String) radioButton1.getTag();
                final String value = (String) radioButton1.getText();
                if (mListener != null) {
                    mListener.onChanged(radioButton1.getId(), key, value);
                }
            }
        });

        radioButton2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final String key = (String) radioButton2.getTag();
                final String value = (String) radioButton2.getText();
                if (mListener != null) {
                    mListener.onChanged(radioButton2.getId(), key, value);
                }
            }
        });

        radioButton3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final String key = (String) radioButton3.getTag();
                final String value = (String) radioButton3.getText();
                if (mListener != null) {
                    mListener.onChanged(radioButton3.getId(), key, value);
                }
            }
        });

        parseStyle(context, attrs);
    }

    private void parseStyle(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, com.crm.sankegsp.R.styleable.FormRadioView);

            String leftText = a.getString(1);
            if (TextUtils.isEmpty(leftText)) {
                tvLeft.setText("");
            } else {
                tvLeft.setText(leftText);
            }

            String rb1 = a.getString(2);
            if (!TextUtils.isEmpty(rb1)) {
                radioButton1.setVisibility(VISIBLE);
                //key:value
                radioItem1 = rb1.split(":");
                if (radioItem1.length > 1) {
                    radioButton1.setTag(radioItem1[0]);
                    radioButton1.setText(radioItem1[1]);
                }
            } else {
                radioButton1.setVisibility(GONE);
            }

            String rb2 = a.getString(3);
            if (!TextUtils.isEmpty(rb2)) {
                radioButton2.setVisibility(VISIBLE);
                //key:value
                radioItem2 = rb2.split(":");
                if (radioItem2.length > 1) {
                    radioButton2.setTag(radioItem2[0]);
                    radioButton2.setText(radioItem2[1]);
                }
            } else {
                radioButton2.setVisibility(GONE);
            }

            String rb3 = a.getString(4);
            if (!TextUtils.isEmpty(rb3)) {
                radioButton3.setVisibility(VISIBLE);
                //key:value
                radioItem3 = rb3.split(":");
                if (radioItem3.length > 1) {
                    radioButton3.setTag(radioItem3[0]);
                    radioButton3.setText(radioItem3[1]);
                }
            } else {
                radioButton3.setVisibility(GONE);
            }

            // Index 0 is the required flag. Only the required case recolours the label; otherwise
            // the layout colour stays.
            isRequired = a.getBoolean(0, false);
            tvRequired.setVisibility(isRequired ? VISIBLE : GONE);
            if (isRequired) {
                tvLeft.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
            }
            // Index 5 is the group's right padding, 0 when absent. It is stored so that setEnabled
            // can restore it.
            rightTextPaddingRight = a.getDimension(5, 0);
            setRightTextPaddingRight(rightTextPaddingRight);
            a.recycle();
        }
    }

    public void setRightTextPaddingRight(float paddingRight) {
        radioGroup.setPadding(radioGroup.getPaddingLeft(), radioGroup.getPaddingTop(),
                (int) paddingRight, radioGroup.getPaddingBottom());
    }

    public TextView getLeftTextView() {
        return tvLeft;
    }


    //============= 选项 ==========================

    public void setRadioCheck(Integer id) {
        // The Integer is compared as its decimal string against the keys, so 2 matches "2" and not
        // "02". A null leaves the current selection unchanged instead of clearing it.
        if(id!=null){
            setRadioCheck(String.valueOf(id),true);
        }
    }

    public void setRadioCheck(String text) {
        if(text!=null){
            setRadioCheck(text, true);
        }
    }

    /**
     * @param id         选项的id或者value
     * @param isCompareKey false：按选项的value进行选择；true：按选项的id进行选择，默认
     */
    public void setRadioCheck(final String id, boolean isCompareKey) {
        // Each configured button is handled on its own, and any button whose entry does not match
        // exactly (equals, case-sensitive) is unchecked. For example, with keys "1" and "2",
        // setRadioCheck("9", true) leaves both unchecked. An empty key or value never matches.
        if (radioItem1 != null && radioItem1.length == 2) {
            String key = isCompareKey ? radioItem1[0] : radioItem1[1];
            if (!TextUtils.isEmpty(key) && key.equals(id)) {
                radioButton1.setChecked(true);
            } else {
                radioButton1.setChecked(false);
            }
        }

        if (radioItem2 != null && radioItem2.length == 2) {
            String key = isCompareKey ? radioItem2[0] : radioItem2[1];
            if (!TextUtils.isEmpty(key) && key.equals(id)) {
                radioButton2.setChecked(true);
            } else {
                radioButton2.setChecked(false);
            }
        }

        if (radioItem3 != null && radioItem3.length == 2) {
            String key = isCompareKey ? radioItem3[0] : radioItem3[1];
            if (!TextUtils.isEmpty(key) && key.equals(id)) {
                radioButton3.setChecked(true);
            } else {
                radioButton3.setChecked(false);
            }
        }
    }

    /**
     * Buttons are checked in order 1, 2, 3, and the first checked button's tag is returned; ""
     * means nothing is checked.
     */
    public String getRadioCheckKey() {
        if (radioButton1.isChecked()) {
            return radioButton1.getTag().toString();
        }
        if (radioButton2.isChecked()) {
            return radioButton2.getTag().toString();
        }
        if (radioButton3.isChecked()) {
            return radioButton3.getTag().toString();
        }
        return "";
    }

    public boolean hasChecked() {
        return radioButton1.isChecked() || radioButton2.isChecked() || radioButton3.isChecked();
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Disabling a parent view does not disable its children, so each button is disabled
        // explicitly to stop user taps.
        radioGroup.setEnabled(enabled);
        radioButton1.setEnabled(enabled);
        radioButton2.setEnabled(enabled);
        radioButton3.setEnabled(enabled);

        // The padding shrinks to 0 while disabled and comes back to the attribute value on enable.
        if (enabled) {
            setRightTextPaddingRight(rightTextPaddingRight);
        } else {
            setRightTextPaddingRight(0);
        }
    }


    //============= 点击事件 ==========================
    private OnChangeListener mListener;

    /**
     * Replaces any earlier listener; passing null stops change reports.
     */
    public void setChangListener(OnChangeListener listener) {
        this.mListener = listener;
    }

    public interface OnChangeListener {
        /**
         * radioId is the button's layout id (rb1, rb2 or rb3). key is its tag, which is null when
         * the attribute had no colon, and value is its current text.
         */
        void onChanged(int radioId, String key, String value);
    }


    public String getLeftText() {
        return tvLeft.getText().toString();
    }


    public boolean isRequired() {
        return isRequired;
    }
}
