/*
 * A two-part text row, with a description TextView and a value TextView, inflated from
 * getLayoutId. Attributes set the description width, both texts, the value color and one text size
 * shared by both views. Null or empty text is shown as "".
 */
package com.crm.sankegsp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.crm.sankegsp.R;

public class DataTextView extends FrameLayout {
    private TextView tvValue;
    private TextView tvDesc;

    /**
     * Goes through the two-argument constructor, which passes -1 as defStyleAttr.
     */
    public DataTextView(Context context) {
        this(context, null);
    }

    public DataTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public DataTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    private void init(final Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        tvValue = findViewById(R.id.tvValue);
        tvDesc = findViewById(R.id.tvDesc);
        // parseStyle writes into both TextViews, so it has to come after they are found.
        parseStyle(context, attrs);
    }

    private void parseStyle(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DataTextView);
            // -1 marks an unset attribute; only a real width fixes the description's width, for
            // example to line up a column of labels.
            float width = typedArray.getDimension(1, -1);
            if (width != -1) {
                tvDesc.setWidth((int) width);
            }
            setDesc(typedArray.getString(0));
            setValue(typedArray.getString(3));
            setValueColor(typedArray.getColor(4, getContext().getResources().getColor(R.color.color10)));
            float dimension = getContext().getResources().getDimension(R.dimen.app_dp_14);
            // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to
            // avoid scaling it a second time; app_dp_14 is the fallback.
            float textSize = typedArray.getDimension(2, dimension);
            tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            typedArray.recycle();
        }
    }

    public void setDesc(String text) {
        if (TextUtils.isEmpty(text)) {
            tvDesc.setText("");
        } else {
            tvDesc.setText(text);
        }
    }

    public String getDesc() {
        return tvDesc.getText().toString();
    }

    public void setValue(String text) {
        if (TextUtils.isEmpty(text)) {
            tvValue.setText("");
        } else {
            tvValue.setText(text);
        }
    }

    public String getValue() {
        return tvValue.getText().toString();
    }

    public void setValueColor(int color) {
        tvValue.setTextColor(color);
    }

    /**
     * Subclasses can override this to supply another layout that keeps the ids tvValue and tvDesc.
     * It runs during construction, before a subclass's own fields are set, so an override should
     * return a constant.
     */
    protected int getLayoutId() {
        return R.layout.comm_data_text_view;
    }
}
