/*
 * Shows a labelled form row with up to three check boxes, each configured from an attribute string
 * that is split on ':' into a key and a display text. A click on any box calls sendChange, which
 * reports the keys and texts of the checked boxes to the listener as two parallel lists in box
 * order. setCheck works the other way, rebuilding the checked state from a list of keys or texts
 * without notifying the listener. Boxes whose attribute is empty stay GONE and are never reported.
 */
package com.crm.sankegsp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.crm.sankegsp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选框表单View
 */
public class FormCheckView extends FrameLayout {
    private TextView tvLeft;
    private TextView tvRequired;
    private ViewGroup cbBox;
    private AppCompatCheckBox cb1;
    private AppCompatCheckBox cb2;
    private AppCompatCheckBox cb3;
    private boolean isRequired;
    /**
     * Null when the box's attribute is empty; otherwise the split result, which setCheck and
     * sendChange use only when it has exactly two parts, key then text.
     */
    private String[] cbItem1;
    private String[] cbItem2;
    private String[] cbItem3;
    private OnChangeListener mListener;

    public FormCheckView(Context context) {
        this(context, null);
    }

    public FormCheckView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FormCheckView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.comm_form_check_view, this);
        tvLeft = findViewById(R.id.tvLeft);
        tvRequired = findViewById(R.id.tvRequired);
        cbBox = findViewById(R.id.cbBox);
        cb1 = findViewById(R.id.cb1);
        cb2 = findViewById(R.id.cb2);
        cb3 = findViewById(R.id.cb3);
        // Click listeners rather than check-change listeners drive sendChange, so programmatic
        // setChecked calls, as in setCheck, send no change event.
        cb1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                sendChange();
            }
        });
        cb2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                sendChange();
            }
        });
        cb3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                sendChange();
            }
        });

        parseStyle(context, attrs);
    }

    private void parseStyle(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormCheckView);
            String leftText = a.getString(4);
            if (TextUtils.isEmpty(leftText)) {
                tvLeft.setText("");
            } else {
                tvLeft.setText(leftText);
            }

            // 选项格式为 "key:文字"
            String cb1Text = a.getString(0);
            if (!TextUtils.isEmpty(cb1Text)) {
                cb1.setVisibility(VISIBLE);
                // For "1:Yes" the array is ["1", "Yes"] and the box reads "Yes". Text without ':'
                // keeps the layout's label, and "1:Yes:No" shows "Yes" but, having three parts, is
                // ignored by setCheck and sendChange.
                cbItem1 = cb1Text.split(":");
                if (cbItem1.length > 1) {
                    cb1.setText(cbItem1[1]);
                }
            } else {
                cb1.setVisibility(GONE);
            }

            String cb2Text = a.getString(1);
            if (!TextUtils.isEmpty(cb2Text)) {
                cb2.setVisibility(VISIBLE);
                cbItem2 = cb2Text.split(":");
                if (cbItem2.length > 1) {
                    cb2.setText(cbItem2[1]);
                }
            } else {
                cb2.setVisibility(GONE);
            }

            String cb3Text = a.getString(2);
            if (!TextUtils.isEmpty(cb3Text)) {
                cb3.setVisibility(VISIBLE);
                cbItem3 = cb3Text.split(":");
                if (cbItem3.length > 1) {
                    cb3.setText(cbItem3[1]);
                }
            } else {
                cb3.setVisibility(GONE);
            }

            // isRequired only toggles the marker here; callers read it back through isRequired().
            isRequired = a.getBoolean(3, false);
            tvRequired.setVisibility(isRequired ? VISIBLE : GONE);
            a.recycle();
        }
    }

    public TextView getLeftTextView() {
        return tvLeft;
    }

    /**
     * A null list leaves every box as it is. Otherwise all three boxes are cleared first, then
     * each non-empty entry checks any box whose key (isCompareKey true) or text equals it;
     * unmatched entries and duplicates are harmless. Example: with items "1:A" and "2:B", the list
     * ["2"] with isCompareKey true checks only box 2.
     */
    public void setCheck(List<String> list, boolean isCompareKey) {
        if (list != null) {
            cb1.setChecked(false);
            cb2.setChecked(false);
            cb3.setChecked(false);
            for (String s : list) {
                if (!TextUtils.isEmpty(s)) {
                    if (cbItem1 != null && cbItem1.length == 2) {
                        String str = isCompareKey ? cbItem1[0] : cbItem1[1];
                        if (!TextUtils.isEmpty(str)) {
                            if (s.equals(str)) {
                                cb1.setChecked(true);
                            }
                        }
                    }

                    if (cbItem2 != null && cbItem2.length == 2) {
                        String str = isCompareKey ? cbItem2[0] : cbItem2[1];
                        if (!TextUtils.isEmpty(str)) {
                            if (s.equals(str)) {
                                cb2.setChecked(true);
                            }
                        }
                    }

                    if (cbItem3 != null && cbItem3.length == 2) {
                        String str = isCompareKey ? cbItem3[0] : cbItem3[1];
                        if (!TextUtils.isEmpty(str)) {
                            if (s.equals(str)) {
                                cb3.setChecked(true);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Every child of cbBox gets the same enabled state, so the boxes stop taking clicks while
        // this view is disabled.
        if (cbBox != null) {
            for (int i = 0; i < cbBox.getChildCount(); i++) {
                cbBox.getChildAt(i).setEnabled(enabled);
            }
        }
    }

    /**
     * 设置表单变化事件回调
     * @param listener
     */
    public void setChangListener(OnChangeListener listener) {
        // Only one listener is held; a later call replaces it, and null stops notifications.
        mListener = listener;
    }

    public String getLeftText(){
        return tvLeft.getText().toString();
    }

    /**
     * 是否为必填项
     * @return
     */
    public boolean isRequired() {
        return isRequired;
    }

    public void sendChange() {
        // Does nothing without a listener. Otherwise both lists are filled in cb1, cb2, cb3 order,
        // so index i of keys and values belongs to the same box, and with nothing checked the
        // listener gets two empty lists. Example: cb1 "1:A" unchecked, cb2 "2:B" and cb3 "3:C"
        // checked give keys ["2", "3"] and values ["B", "C"].
        if (mListener != null) {
            List<String> keys = new ArrayList<>();
            List<String> values = new ArrayList<>();
            if (cb1.isChecked()) {
                if (cbItem1 != null && cbItem1.length == 2) {
                    keys.add(cbItem1[0]);
                    values.add(cbItem1[1]);
                }
            }
            if (cb2.isChecked()) {
                if (cbItem2 != null && cbItem2.length == 2) {
                    keys.add(cbItem2[0]);
                    values.add(cbItem2[1]);
                }
            }
            if (cb3.isChecked()) {
                if (cbItem3 != null && cbItem3.length == 2) {
                    keys.add(cbItem3[0]);
                    values.add(cbItem3[1]);
                }
            }
            mListener.onChanged(keys, values);
        }
    }

    /**
     * 表单view变动事件接口
     */
    public interface OnChangeListener {
        void onChanged(List<String> keys, List<String> values);
    }
}
