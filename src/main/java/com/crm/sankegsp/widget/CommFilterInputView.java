/*
 * Inflates a layout holding a name label and a text field into this FrameLayout, then fills them
 * from XML attributes read beforehand. The constructors that take attributes read them before
 * inflating, because initView applies the stored hint and name.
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

import com.crm.sankegsp.R;

/**
 * 筛选输入项：左侧名称，右侧输入框
 */
public class CommFilterInputView extends FrameLayout {

    private Context context;
    private TextView tvName;
    private EditText etContent;
    private String name;
    private String hint;

    public CommFilterInputView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CommFilterInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(context, attrs);
        initView();
    }

    public CommFilterInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(context, attrs);
        initView();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommFilterInputView);
            // Attributes are read by index, so hint must be the first and name the second
            // attribute in the CommFilterInputView styleable.
            hint = typedArray.getString(0);
            name = typedArray.getString(1);
            typedArray.recycle();
        }
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.comm_filter_input_view, this);
        tvName = findViewById(R.id.tvName);
        etContent = findViewById(R.id.etContent);
        if (hint != null) etContent.setHint(hint);
        // Without a name, as with the one-argument constructor, the label starts hidden.
        setName(name);
    }

    /**
     * 设置名称，空则隐藏
     */
    public void setName(String name) {
        this.name = name;
        tvName.setText(name);
        // Both null and empty text count as empty here and hide the label.
        tvName.setVisibility(TextUtils.isEmpty(name) ? GONE : VISIBLE);
    }

    public void setInputContent(String content) {
        etContent.setText(content);
    }

    public String getInputContent() {
        // Returns the field's current text as a String. The EditText itself is available through
        // getInputView for listeners or input settings.
        return etContent.getText().toString();
    }

    public EditText getInputView() {
        return etContent;
    }
}
