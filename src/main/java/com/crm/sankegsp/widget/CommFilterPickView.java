/*
 * A filter field that shows an optional label, the picked text and a clear button, and holds the
 * key, value and object of the current pick. Tapping the text hands the type, the shown text,
 * connectQueryKey and this view to CommonSelectorControl.switchPickView. Key and value start from
 * the XML defaults, and resetDefaultKeyValue restores them. The clear button empties key, value
 * and object and then calls sendChange. The setters never notify the listener, so callers call
 * sendChange themselves. Every setValue recomputes whether the clear button shows.
 */
package com.crm.sankegsp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.selector.CommonSelectorControl;
import com.crm.sankegsp.utils.ClickHelper;
import com.crm.sankegsp.utils.LogUtils;

/**
 * Description:和CommonSelectorControl搭配使用的控件
 */
public class CommFilterPickView extends FrameLayout implements View.OnClickListener {
    /**
     * 下来选择的类型type，根据type判断跳转到那个页面去
     */
    private int type;

    /**
     * 默认的key
     */
    private String defaultKey = "";

    /**
     * 控件名称
     */
    private String name = "";

    /**
     * 默认的名称
     */
    private String defaultValue = "";

    /**
     * 控件显示的内容
     */
    private SuperTextView stvSelect;

    private TextView tvName;
    private View ivClear;
    private String key = "";
    private String value = "";
    private Object object;
    private Context context;
    private boolean isCanClear;
    private OnPickListener pickListener;

    /**
     * Passed to the selector on each tap; resetDefaultKeyValue sets it back to "".
     */
    private String connectQueryKey = "";

    /**
     * Only sendChange calls onChange, with the key, value and object held at that moment.
     */
    public interface OnPickListener {
        void onChange(String key, String value, Object object);
    }

    public CommFilterPickView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * With attributes, initAttrs must run before initView, because initView shows the value and
     * name read from them; the one-argument constructor leaves both as "", so the label starts
     * hidden.
     */
    public CommFilterPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(context, attrs);
        initView();

    }

    public CommFilterPickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(context, attrs);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommFilterPickView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initAttrs(context, attrs);
        initView();
    }

    /**
     * Indices are positions in R.styleable.CommFilterPickView. getString returns null for an unset
     * attribute, so defaultKey, defaultValue, name, key and value can all become null instead of
     * "".
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommFilterPickView);
            type = typedArray.getInteger(4, 0);
            defaultKey = typedArray.getString(0);
            defaultValue = typedArray.getString(1);
            name = typedArray.getString(3);
            isCanClear = typedArray.getBoolean(2, false);
            key = defaultKey;
            value = defaultValue;
            typedArray.recycle();
        }
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.comm_filter_pick_view, this);
        stvSelect = findViewById(R.id.stvSelect);
        tvName = findViewById(R.id.tvName);
        ivClear = findViewById(R.id.ivClear);
        // setValue also sets the clear button's visibility, so it must run after ivClear is found.
        setValue(value);
        setName(name);
        stvSelect.setOnClickListener(this);
        // Clearing empties the pick instead of restoring the defaults (compare
        // resetDefaultKeyValue), then notifies the listener.
        ivClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                key = "";
                value = "";
                object = null;
                setValue(value);
                sendChange();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Returns early when ClickHelper.isFastDoubleClick reports true, so no second selector is
        // opened.
        if (ClickHelper.isFastDoubleClick())return;
        // The selector gets the displayed text, not the key.
        String name = stvSelect.getText().toString();
        CommonSelectorControl.switchPickView(context, type, name, connectQueryKey, this);
    }

    public void setName(String name) {
        this.name = name;
        tvName.setText(name);
        // A null or empty name hides the label and frees its space.
        if (TextUtils.isEmpty(name)) {
            tvName.setVisibility(GONE);
        } else {
            tvName.setVisibility(VISIBLE);
        }
    }

    public String getName() {
        return name;
    }

    /**
     * Replaces both the defaults and the current pick, but keeps object and does not notify.
     */
    public void setDefaultKeyValue(String defaultKey, String defaultValue) {
        this.defaultKey = defaultKey;
        this.defaultValue = defaultValue;
        key = defaultKey;
        value = defaultValue;
        setValue(defaultValue);
    }

    public void setKeyValue(String key, String value) {
        this.key = key;
        this.value = value;
        setValue(value);
    }

    /**
     * Object is stored first, then key and value go through the two-argument overload.
     */
    public void setKeyValue(String key, String value, Object obj) {
        this.object = obj;
        setKeyValue(key, value);
    }

    /**
     * Also drops connectQueryKey and object, so the field returns fully to its XML or
     * setDefaultKeyValue state; no listener call.
     */
    public void resetDefaultKeyValue() {
        key = defaultKey;
        value = defaultValue;
        connectQueryKey = "";
        object = null;
        setValue(value);
    }

    public void setObject(Object obj) {
        this.object = obj;
    }

    /**
     * The clear button shows only when clearing is allowed and a value exists; for example,
     * isCanClear true with value "" or null still gives GONE.
     */
    public void setCanClear(boolean isCanClear) {
        this.isCanClear = isCanClear;
        if (!TextUtils.isEmpty(value)) {
            if (isCanClear) {
                ivClear.setVisibility(VISIBLE);
            } else {
                ivClear.setVisibility(GONE);
            }
        } else {
            ivClear.setVisibility(GONE);
        }
    }

    /**
     * key 所要查询的key
     */
    public void setConnectQueryKey(String key) {
        LogUtils.e(name + "设置connectQueryKey：" + key);
        this.connectQueryKey = key;
    }

    /**
     * Changes only the shown value and leaves key untouched; callers that need both use
     * setKeyValue.
     */
    public void setValue(String value) {
        this.value = value;
        stvSelect.setText(value);
        setCanClear(isCanClear);
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public Object getObject() {
        return object;
    }

    public void setPickListener(OnPickListener listener) {
        pickListener = listener;
    }

    /**
     * Does nothing until a listener is set.
     */
    public void sendChange() {
        if (pickListener != null) {
            pickListener.onChange(key, value, object);
        }

    }

    public SuperTextView getSelectView() {
        return stvSelect;
    }

}
