/*
 * A labelled form row that shows a chosen value on the right and opens a picker when the row is
 * tapped. It keeps a key next to the displayed value, plus an optional extra object. A tap on the
 * row passes the attribute-supplied type, the current right text and this view to
 * CommonSelectorControl.switchPickView. Values are set through setKeyValue, and sendChange reports
 * key, value and object to OnPickListener. The clear icon empties all three and reports that
 * change itself. Its visibility is recomputed from canClear, the enabled state and whether right
 * text is present whenever the text or the enabled state changes.
 */
package com.crm.sankegsp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.selector.CommonSelectorControl;
import com.crm.sankegsp.utils.ClickHelper;

public class FormSelectView extends FrameLayout {
    private View rootView;
    private TextView tvLeft;
    private TextView tvRequired;
    private TextView tvRight;
    private ImageView ivArrow;
    private ImageView ivClear;

    /**
     * Holds the attribute hint so that setEnabled(true) can restore it after setEnabled(false)
     * blanked the hint.
     */
    private String rightHint;
    private boolean isRequired;
    /**
     * Defaults to false for a view built in code, but parseStyle reads it with a default of true,
     * so XML-built views can clear unless the attribute says otherwise.
     */
    private boolean canClear;

    /**
     * key and value start as "", so getKey and getValue return "" before any selection; clearing
     * resets them to "" as well.
     */
    private String key = "";
    private String value = "";

    /**
     * Passed unchanged to CommonSelectorControl; it is 0 when the attribute is absent or the view
     * is built in code.
     */
    private int type;
    /**
     * Set only by the three-argument setKeyValue and sent by sendChange; the two-argument overload
     * leaves it as it was.
     */
    private Object object;

    private String defaultRightHint = "请选择";

    public FormSelectView(Context context) {
        this(context, null);
    }

    public FormSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FormSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.comm_form_select_view, this);
        rootView = findViewById(R.id.rootView);
        tvLeft = findViewById(R.id.tvLeft);
        tvRequired = findViewById(R.id.tvRequired);
        ivArrow = findViewById(R.id.ivArrow);
        tvRight = findViewById(R.id.tvRight);
        ivClear = findViewById(R.id.ivClear);


        initEvent();

        parseStyle(context, attrs);
    }

    private void parseStyle(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormSelectView);
            String dTextLeft = a.getString(4);
            type = a.getInteger(12, 0);
            // canClear is read before setRightText runs below, so the clear icon's first
            // visibility check already uses the attribute value.
            canClear = a.getBoolean(0, true);
            
            setLeftText(dTextLeft);
            // The attribute integer goes straight to setVisibility, so it must be a View
            // visibility constant; the default 0 is VISIBLE.
            setRightIconVisibility(a.getInt(8, 0));
            if (a.getBoolean(1, false)) {
                // When index 1 is true, the right text may wrap to 20 lines; otherwise it is held
                // to a single line.
                tvRight.setMaxLines(20);
            } else {
                tvRight.setMaxLines(1);
            }
            if (a.getBoolean(3, true)) {
                tvRight.setVisibility(VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the right text's space in the row.
                tvRight.setVisibility(INVISIBLE);
            }
            rightHint = a.getString(7);
            if (TextUtils.isEmpty(rightHint)) {
                tvRight.setHint(defaultRightHint);
            } else {
                tvRight.setHint(rightHint);
            }

            // An initial value from index 9 shows as text only; key stays "" until setKeyValue is
            // called.
            setRightText(a.getString(9));

            setRightTextColor(a.getColor(10, getResources().getColor(R.color.color10)));

            int ver = (int) a.getDimension(6, getResources().getDimension(R.dimen.form_view_default_ver_padding));
            int hor = (int) a.getDimension(5, getResources().getDimension(R.dimen.form_view_default_hor_padding));
            rootView.setPadding(hor, ver, hor, ver);

            isRequired = a.getBoolean(2, false);
            tvRequired.setVisibility(isRequired ? VISIBLE : GONE);
            if (isRequired) {
                tvLeft.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
            }
            a.recycle();
        }
    }

    /**
     * 是否必填
     */
    public void setRequired(boolean required) {
        isRequired = required;
        tvRequired.setVisibility(isRequired ? VISIBLE : GONE);
        if (isRequired) {
            tvLeft.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
        } else {
            tvLeft.setTextColor(getContext().getResources().getColor(R.color.color10));
        }
    }

    private void initEvent() {
        // The listener sits on the whole row; ivClear has its own listener, so taps on the clear
        // icon do not open the picker.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEnabled()) {
                    return;
                }
                if (ClickHelper.isFastDoubleClick()) {
                    return;
                }
                String rightText = getRightText();
                CommonSelectorControl.switchPickView(getContext(), type, rightText, "",FormSelectView.this);
            }
        });
        ivClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEnabled()) {
                    return;
                }
                // An empty right text leaves nothing to clear, so no change event is sent.
                if (TextUtils.isEmpty(getRightText())) {
                    return;
                }
                // The null object resets the extra too. setRightText("") then hides the clear
                // icon, and sendChange reports "", "" and null.
                setKeyValue("", "",null);
                sendChange();
            }
        });
    }


    public void setCanClear(boolean canClear) {
        this.canClear = canClear;
        // For example, canClear true, enabled and text "A" shows the icon; if any of the three is
        // false the icon is GONE. canClear is stored either way.
        if (canClear && isEnabled() && !TextUtils.isEmpty(getRightText())) {
            ivClear.setVisibility(VISIBLE);
        } else {
            ivClear.setVisibility(GONE);
        }
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /* 要显示的和要保存的 */
    public void setKeyValue(String key, String value, Object object) {
        this.object = object;
        setKeyValue(key, value);
    }

    /* 要显示的和要保存的 */
    public void setKeyValue(String key, String value) {
        // Only value is displayed; key is kept for getKey. No change event is sent, so callers
        // that need one must call sendChange.
        this.key = key;
        this.value = value;
        setRightText(value);
    }

    /*要显示的*/
    public void setRightText(String name) {
        // Null and empty both clear the text. Each call rechecks the clear icon, which depends on
        // the new text.
        if (!TextUtils.isEmpty(name)) {
            tvRight.setText(name);
        } else {
            tvRight.setText("");
        }
        /*处理清除按钮可见性*/
        setCanClear(canClear);
    }

    /*要显示的文本的文字颜色*/
    public void setRightTextColor(@ColorInt int color){
        tvRight.setTextColor(color);
    }

    public void setLeftText(String st) {
        if (!TextUtils.isEmpty(st)) {
            tvLeft.setText(st);
        } else {
            tvLeft.setText("");
        }
    }

    public String getLeftText() {
        return tvLeft.getText().toString();
    }

    public String getRightText() {
        return tvRight.getText().toString();
    }

    /**
     * 是否必选
     */
    public boolean isRequired() {
        return isRequired;
    }


    //===================change listener==============================
    private OnPickListener pickListener;

    public void setPickListener(OnPickListener pickListener) {
        this.pickListener = pickListener;
    }

    /**
     * Reports the current fields and does nothing without a listener; it is public so that code
     * outside the view can notify after setKeyValue.
     */
    public void sendChange() {
        if (pickListener != null) {
            pickListener.onChange(key, value, object);
        }
    }


    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabling always shows the arrow, even if the attribute hid it, and rechecks the clear
        // button.
        if (enabled) {
            // Restores the attribute hint, or the default when none was set, because disabling
            // blanked it.
            if (TextUtils.isEmpty(rightHint)) {
                tvRight.setHint(defaultRightHint);
            } else {
                tvRight.setHint(rightHint);
            }
            ivArrow.setVisibility(VISIBLE);
            // The app_dp_10 right padding is added only while enabled, when the arrow is shown;
            // disabling drops it to 0.
            tvRight.setPadding(0, 0,
                    (int) getResources().getDimension(R.dimen.app_dp_10), 0);
            setCanClear(canClear);
        } else {
            tvRight.setHint("");
            ivArrow.setVisibility(GONE);
            tvRight.setPadding(0, 0, 0, 0);
            // The stored canClear is kept; the clear button hides while disabled.
            setCanClear(canClear);
        }
    }

    /**
     * The int goes straight to setVisibility, so VISIBLE, INVISIBLE or GONE is expected.
     */
    public void setRightIconVisibility(int value){
        ivArrow.setVisibility(value);
    }

    //===================listener==============================
    public interface OnPickListener {
        void onChange(String key, String value, Object object);
    }
}
