/*
 * Builds a labelled text-input form row whose input rules come from XML attributes: a style value
 * picks one of two layouts, and an input type value picks the keyboard type, a default length
 * limit and, for types 2 and 3, a regular expression. The view is itself an InputFilter, appended
 * after the length filter, that rejects each edit whose resulting text fails the current pattern.
 * A TextWatcher forwards text changes to the listener unless setRightText(text, true) suppressed
 * the next one. Disabling saves the input type, pattern and right padding, and enabling restores
 * them.
 */
package com.crm.sankegsp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.crm.sankegsp.R;
import com.crm.sankegsp.utils.LogUtils;
import com.xw.repo.XEditText;

import java.util.regex.Pattern;

/**
 * 输入框表单View
 * 可以验证
 */
public class FormEditView extends FrameLayout implements InputFilter {
    private View spaceView;
    private TextView tvLeft;
    private TextView tvRequired;
    private XEditText etRight;
    private String defaultHintText = "请输入";
    private String hintText;
    private boolean isRequired;
    private Pattern mPattern;
    private String leftText;
    private int priceAccuracy;
    /**
     * 输入框内容类型，决定输入方式、长度限制和校验规则：
     * 1 - 电话
     * 2 - 整数
     * 3 - 价格
     */
    private int inputType;
    private float rightTextPaddingRight;
    private String rightText;
    private int style;
    private int rightTextMinHeight;
    private OnChangeListener mListener;

    /**
     * One-shot flag: setRightText sets it and the next afterTextChanged resets it to false, so it
     * suppresses at most one notification.
     */
    private boolean closeChange;

    /**
     * Set while disabled; the pattern, input type and right padding captured at the first disable
     * are kept here until the next enable restores them.
     */
    private boolean enabledStateSaved;
    private Pattern enabledPattern;
    private int enabledInputType;
    private int enabledPaddingRight;

    public FormEditView(Context context) {
        this(context, null);
    }

    public FormEditView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FormEditView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * With attrs, parseStyle inflates the layout. With null attrs the default layout is inflated
     * here.
     */
    private void init(final Context context, AttributeSet attrs) {
        if (attrs == null) {
            // On this path no filters or pattern are installed and style and inputType stay 0, so
            // the horizontal layout is used and every edit is accepted.
            initView(context);
        }
        parseStyle(context, attrs);
    }

    private void parseStyle(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormEditView);
            // Style must be read before initView, because it chooses which layout is inflated and
            // every view field used below comes from that layout.
            style = a.getInteger(10, 0);
            initView(context);
            leftText = a.getString(3);
            if (TextUtils.isEmpty(leftText)) {
                tvLeft.setText("");
            } else {
                tvLeft.setText(leftText);
            }
            hintText = a.getString(6);
            if (TextUtils.isEmpty(hintText)) {
                etRight.setHint(defaultHintText);
            } else {
                etRight.setHint(hintText);
            }

            rightText = a.getString(7);
            if (TextUtils.isEmpty(rightText)) {
                // This setText runs before the filters are added and before any listener can be
                // set, so the initial text is neither checked against the pattern nor reported.
                etRight.setText("");
            } else {
                etRight.setText(rightText);
            }

            if (style != 1) {
                rightTextMinHeight = (int) a.getDimension(8, 0);
                if (rightTextMinHeight != 0) {
                    etRight.setMinHeight(rightTextMinHeight);
                }
            }

            rightTextPaddingRight = a.getDimension(9,
                    getResources().getDimension(R.dimen.form_view_align_right_padding));
            setRightTextPaddingRight(rightTextPaddingRight);

            isRequired = a.getBoolean(2, false);
            setRequired(isRequired);

            priceAccuracy = a.getInteger(5, 2);

            inputType = a.getInteger(1, 100);
            // A max length of 0, the default, means the per-type limit: 300 for type 0, 11 for 1,
            // 10 for 2 and 3, 18 for 4, 30 for 5 and 100 otherwise, including the unset default
            // 100. Type 0 also keeps the layout's own input type.
            int maxLength = a.getInteger(4, 0);
            InputFilter.LengthFilter filter;
            if (inputType == 0) {
                filter = new InputFilter.LengthFilter(maxLength == 0 ? 300 : maxLength);
            } else if (inputType == 1) {
                etRight.setInputType(InputType.TYPE_CLASS_PHONE);
                filter = new InputFilter.LengthFilter(maxLength == 0 ? 11 : maxLength);
            } else if (inputType == 2) {
                etRight.setInputType(InputType.TYPE_CLASS_NUMBER);
                filter = new InputFilter.LengthFilter(maxLength == 0 ? 10 : maxLength);
                // Accepts 0 or a number without a leading zero: "70" passes, "07" is rejected.
                setInputRegex("^(0|[1-9][0-9]*)$");
            } else if (inputType == 3) {
                etRight.setInputType(InputType.TYPE_CLASS_TEXT);
                filter = new InputFilter.LengthFilter(maxLength == 0 ? 10 : maxLength);
                // Works only because inputType is already 3 here; with accuracy 2 the pattern
                // accepts "12.34", "12." and ".5" but rejects "12.345".
                changePriceAccuracy(priceAccuracy);
            } else if (inputType == 4) {
                etRight.setInputType(InputType.TYPE_CLASS_TEXT);
                filter = new InputFilter.LengthFilter(maxLength == 0 ? 18 : maxLength);
            } else if (inputType == 5) {
                etRight.setInputType(InputType.TYPE_CLASS_TEXT);
                filter = new InputFilter.LengthFilter(maxLength == 0 ? 30 : maxLength);
            } else if (inputType == 6) {
                etRight.setInputType(InputType.TYPE_CLASS_TEXT);
                filter = new InputFilter.LengthFilter(maxLength == 0 ? 100 : maxLength);
            } else {
                etRight.setInputType(InputType.TYPE_CLASS_TEXT);
                filter = new InputFilter.LengthFilter(maxLength == 0 ? 100 : maxLength);
            }
            // Filters run in array order, so the length filter trims the input before this view's
            // pattern check receives it.
            addFilters(filter);
            addFilters(this);
            a.recycle();
        }
    }

    private void initView(Context context) {
        if (style == 1) {
            LayoutInflater.from(context).inflate(R.layout.comm_form_edit_view_ver, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.comm_form_edit_view, this);
        }
        spaceView = findViewById(R.id.spaceView);
        tvLeft = findViewById(R.id.tvLeft);
        tvRequired = findViewById(R.id.tvRequired);
        etRight = findViewById(R.id.etRight);
        etRight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!closeChange && mListener != null) {
                    mListener.onChanged(editable.toString());
                }
                closeChange = false;
            }
        });
    }

    public void setRightTextPaddingRight(float paddingRight) {
        etRight.setPadding(etRight.getPaddingLeft(), etRight.getPaddingTop(), (int) paddingRight, etRight.getPaddingBottom());
    }

    /**
     * 设置输入框正则表达
     *
     * @param regex
     */
    public void setInputRegex(String regex) {
        // A null or empty regex is ignored and the previous pattern stays; only setEnabled(false)
        // clears the pattern.
        if (TextUtils.isEmpty(regex)) return;
        mPattern = Pattern.compile(regex);
    }

    /**
     * 修改价格精度
     *
     * @param accuracy
     */
    public void changePriceAccuracy(int accuracy) {
        // Has no effect unless the input type is 3; otherwise neither the pattern nor
        // priceAccuracy changes.
        if (inputType == 3) {
            setInputRegex("^(([0-9]*))(\\.?(\\d){0," + accuracy + "})?$");
            priceAccuracy = accuracy;
        }
    }

    /**
     * Appends after any existing filters instead of replacing them, so adding the same filter
     * twice runs it twice.
     */
    public void addFilters(InputFilter filter) {
        if (filter == null) return;
        InputFilter[] oldFilters = etRight.getFilters();
        InputFilter[] newFilters;
        if (oldFilters != null && oldFilters.length > 0) {
            newFilters = new InputFilter[oldFilters.length + 1];
            System.arraycopy(oldFilters, 0, newFilters, 0, oldFilters.length);
            newFilters[oldFilters.length] = filter;
        } else {
            newFilters = new InputFilter[]{filter};
        }
        etRight.setFilters(newFilters);
    }


    public TextView getLeftTextView() {
        return tvLeft;
    }

    public EditText getRightEditView() {
        return etRight;
    }

    public void setRightText(String text) {
        setRightText(text, false);
    }

    /**
     * 设置输入框内容
     *
     * @param text
     * @param closeChange 是否关闭监听
     */
    public void setRightText(String text, boolean closeChange) {
        LogUtils.e( leftText + "   设值：" + text);
        // The flag is set before setText so the TextWatcher that setText fires sees it; null or
        // empty text clears the field.
        this.closeChange = closeChange;
        if (!TextUtils.isEmpty(text)) {
            etRight.setText(text);
        } else {
            etRight.setText("");
        }
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
        tvLeft.setText(leftText);
    }

    public String getLeftText() {
        return tvLeft.getText().toString();
    }

    public String getRightText() {
        return etRight.getText().toString();
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setRequired(boolean required) {
        isRequired = required;
        tvRequired.setVisibility(required ? VISIBLE : GONE);
        if (isRequired) {
            tvLeft.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
        } else {
            tvLeft.setTextColor(getContext().getResources().getColor(R.color.color10));
        }
    }

    public int getInputType() {
        return inputType;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Rebuilds the text as it would read after the edit: sourceText is dest before dstart and
        // destText is dest from dend to its end, so newText is the full result. With no pattern
        // every edit passes.
        if (mPattern == null) {
            return source;
        }
        String sourceText = dest.toString().substring(0, dstart);
        String destText = dest.toString().substring(dend - dstart + dstart, dest.toString().length() - sourceText.length() + dstart);
        String newText = sourceText + source + destText;
        // dstart equal to dend means a pure insertion, and returning "" inserts nothing. Example
        // with the integer pattern: typing "a" after "12" gives "12a", which fails, so the field
        // stays "12".
        if (dstart > dend - 1) {
            // 插入内容
            if (!mPattern.matcher(newText).matches()) {
                return "";
            }
        } else {
            // 替换或删除内容，不合规则时保留原内容
            if (!mPattern.matcher(newText).matches() && !"".equals(newText)) {
                return dest.toString().substring(dstart, dend);
            }
        }
        return source;
    }

    /**
     * Disabling switches to multi-line text and drops the pattern and right padding. Re-enabling
     * restores the hint, pattern, input type and right padding.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            // Restores only when a disable saved state; enabling a view that was never disabled
            // just reapplies the hint.
            if (enabledStateSaved) {
                etRight.setInputType(enabledInputType);
                mPattern = enabledPattern;
                setRightTextPaddingRight(enabledPaddingRight);
                enabledStateSaved = false;
            }
            if (TextUtils.isEmpty(hintText)) {
                etRight.setHint(defaultHintText);
            } else {
                etRight.setHint(hintText);
            }
        } else {
            // Saves only on the first disable, so a second disable cannot store the multi-line
            // settings as the ones to restore.
            if (!enabledStateSaved) {
                enabledPattern = mPattern;
                enabledInputType = etRight.getInputType();
                enabledPaddingRight = etRight.getPaddingRight();
                enabledStateSaved = true;
            }
            etRight.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            mPattern = null;
            etRight.setHint("");
            setRightTextPaddingRight(0);
            etRight.setDisableEmoji(false);
        }
        etRight.setEnabled(enabled);
    }

    public void setChangListener(OnChangeListener listener) {
        mListener = listener;
    }

    public interface OnChangeListener {
        void onChanged(String value);
    }
}
