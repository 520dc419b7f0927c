/*
 * Pair of text inputs for a start and end value under an optional title. The title comes from the
 * first styleable attribute and setName applies it after inflation. setInputRangeContent writes
 * both EditTexts together, and the getters read them back separately, trimmed. The values are
 * returned as plain strings with no parsing or ordering, so callers interpret and validate the
 * range themselves.
 */
package com.crm.sankegsp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crm.sankegsp.R;

/**
 * 区间输入框
 */
public class CommFilterInputRangeView extends FrameLayout {

    private TextView tvName;
    private String name;
    private EditText etRangeStart;
    private EditText etRangeEnd;
    private Context context;

    public CommFilterInputRangeView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CommFilterInputRangeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(context, attrs);
        initView();
    }

    public CommFilterInputRangeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(context, attrs);
        initView();
    }

    public CommFilterInputRangeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initAttrs(context, attrs);
        initView();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommFilterInputRangeView);//R.styleable.***_StyleName
            // First attribute of the CommFilterInputRangeView styleable; it stays null when the
            // view is created without attrs, which hides the title.
            name = ta.getString(0);//名称
            ta.recycle();
        }
    }


    private void initView() {
        // Inflates into this view; the lookups and setName below need the inflated children.
        LayoutInflater.from(context).inflate(R.layout.comm_filter_input_range_view, this);
        tvName = findViewById(R.id.tvName);
        etRangeStart = findViewById(R.id.etRangeStart);
        etRangeEnd = findViewById(R.id.etRangeEnd);

        setName(name);
    }

    /**
     * 设置标题
     *
     * @param name
     */
    public void setName(String name) {
        this.name = name;
        tvName.setText(name);
        // Null or empty names collapse the title to GONE.
        if (TextUtils.isEmpty(name)) {
            tvName.setVisibility(GONE);
        } else {
            tvName.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置内容
     *
     * @param start
     * @param end
     */
    public void setInputRangeContent(String start, String end) {
        // Replaces both fields together; neither value is trimmed here, unlike in the getters.
        etRangeStart.setText(start);
        etRangeEnd.setText(end);
    }

    /**
     * 获取开始的内容
     *
     * @return
     */
    public String getInputStartContent() {
        // Trims surrounding whitespace, so an input of only spaces reads as an empty string.
        return etRangeStart.getText().toString().trim();
    }

    /**
     * 获取结束的内容
     *
     * @return
     */
    public String getInputEndContent() {
        return etRangeEnd.getText().toString().trim();
    }


    /**
     * 获取输入框
     * @return
     */
    public EditText getStartInputView() {
        // Returns the live EditText, for example to attach a watcher or set the input type;
        // changes made there show up in the getters.
        return etRangeStart;
    }

    /**
     * 获取输入框
     * @return
     */
    public EditText getEndInputView() {
        return etRangeEnd;
    }
}
