/*
 * Start and end date filter row: tapping either field opens a date or date-time picker depending
 * on dateType, and the clear icons blank one side. Every path that changes a value goes through
 * setDate, which writes both texts and shows each clear icon only when clearing is enabled and
 * that side is non-empty. Only user actions in onClick call sendChange, which hands the two
 * current texts to the OnPickListener. setStartDate, setEndDate, setDate and resetDate update
 * silently. The dates live only as the text in the two views; no parsed Date is stored.
 */
package com.crm.sankegsp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.ui.selector.CommonSelector;
import com.crm.sankegsp.utils.ClickHelper;

import java.util.Date;

/**
 * 起止日期筛选
 */
public class CommFilterDateView extends FrameLayout implements View.OnClickListener {

    private Context context;
    private SuperTextView stvStartDate, stvEndDate;
    private ImageView ivStartClear, ivEndClear;

    /**
     * Read only by setDate, so a change through setCanClear affects the icons from the next
     * setDate call on.
     */
    private boolean isCanClear;//是否可以清空
    private String name;//名称

    private TextView tvName;

    /**
     * Left at 0 unless set, so the plain date picker is the default; values other than 0 or 1 make
     * the date fields do nothing on tap.
     */
    private int dateType;//选择的日期模式 0：日期；1：日期+时间；默认：日期模式

    /**
     * 选择事件
     */
    private OnPickListener pickListener;
    public interface OnPickListener {
        void onChange(String startDate, String endDate);
    }

    public CommFilterDateView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CommFilterDateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(context, attrs);
        initView();
    }

    public CommFilterDateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(context, attrs);
        initView();
    }

    public CommFilterDateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initAttrs(context, attrs);
        initView();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommFilterDateView);//R.styleable.***_StyleName
            // Index 0 is the clear flag and index 1 the title, in the order of the
            // CommFilterDateView styleable; without attrs they stay false and null.
            isCanClear = ta.getBoolean(0, false);
            name = ta.getString(1);//名称
            ta.recycle();
        }
    }

    private void initView() {
        // Inflates into this FrameLayout; the lookups below and the final setName depend on it
        // running first.
        View.inflate(context, R.layout.comm_filter_date_view, this);
        stvStartDate = findViewById(R.id.stvStartDate);
        stvEndDate = findViewById(R.id.stvEndDate);
        ivStartClear = findViewById(R.id.ivStartClear);
        ivEndClear = findViewById(R.id.ivEndClear);
        tvName = findViewById(R.id.tvName);

        stvStartDate.setOnClickListener(this);
        stvEndDate.setOnClickListener(this);
        ivStartClear.setOnClickListener(this);
        ivEndClear.setOnClickListener(this);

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
        if (TextUtils.isEmpty(name)) {
            tvName.setVisibility(GONE);
        } else {
            tvName.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置日期模式 0：日期；1：日期+时间；默认：日期模式
     * @param dateType
     */
    public void setDateType(int dateType) {
        this.dateType = dateType;
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickHelper reports as a fast double click are dropped before any picker opens
        // or any field is cleared.
        if (ClickHelper.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.stvStartDate:
                if (dateType == 0) {
                    // The current start text is passed as the picker's initial value; the result
                    // keeps the existing end text and replaces only the start with the picker's
                    // str.
                    CommonSelector.showDatePickerView(context, stvStartDate.getText().toString(),
                            new CommonSelector.CommonCallback<Date>() {
                                @Override
                                public void onResult(Date data, String str) {
                                    setDate(str, getEndDate());
                                    sendChange();
                                }
                            });
                } else if (dateType == 1) {
                    // dateType 1 uses the minutes-precision date-time picker; the Date argument is
                    // ignored and only the formatted str is stored.
                    CommonSelector.showDateTimeMinutesPickerView(context, stvStartDate.getText().toString(),
                            new CommonSelector.CommonCallback<Date>() {
                                @Override
                                public void onResult(Date data, String str) {
                                    setDate(str, getEndDate());
                                    sendChange();
                                }
                            });
                }
                break;
            case R.id.stvEndDate:
                if (dateType == 0) {
                    // Mirror of the start case, replacing only the end text.
                    CommonSelector.showDatePickerView(context, stvEndDate.getText().toString(),
                            new CommonSelector.CommonCallback<Date>() {
                                @Override
                                public void onResult(Date data, String str) {
                                    setDate(getStartDate(), str);
                                    sendChange();
                                }
                            });
                } else if (dateType == 1) {
                    CommonSelector.showDateTimeMinutesPickerView(context, stvEndDate.getText().toString(),
                            new CommonSelector.CommonCallback<Date>() {
                                @Override
                                public void onResult(Date data, String str) {
                                    setDate(getStartDate(), str);
                                    sendChange();
                                }
                            });
                }
                break;
            case R.id.ivStartClear:
                // Clearing one side keeps the other and still notifies the listener.
                setDate("", getEndDate());
                sendChange();
                break;
            case R.id.ivEndClear:
                setDate(getStartDate(), "");
                sendChange();
                break;
        }
    }

    /**
     * 获取起始日期控件
     *
     * @return
     */
    public SuperTextView getStartDateView() {
        // Exposes the view itself so callers can change it directly; text set that way bypasses
        // setDate and leaves the clear icons as they were.
        return stvStartDate;
    }

    /**
     * 获取起始时间
     *
     * @return
     */
    public String getStartDate() {
        return stvStartDate.getText().toString();
    }

    /**
     * 设置起始日期
     * @param starDate
     */
    public void setStartDate(String starDate) {
        // Keeps the current end text; the listener is not notified.
        setDate(starDate, getEndDate());
    }

    public void setCanClear(boolean isClear) {
        this.isCanClear = isClear;
    }

    /**
     * 获取结束时间控件
     *
     * @return
     */
    public SuperTextView getEndDateView() {
        return stvEndDate;
    }

    /**
     * 获取结束时间
     *
     * @return
     */
    public String getEndDate() {
        return stvEndDate.getText().toString();
    }

    /**
     * 设置结束时间
     * @param endDate
     */
    public void setEndDate(String endDate) {
        setDate(getStartDate(), endDate);
    }

    /**
     * 设置时间
     *
     * @param startDate
     * @param endDate
     */
    public void setDate(String startDate, String endDate) {
        stvStartDate.setText(startDate);
        stvEndDate.setText(endDate);

        // Both conditions must hold: with isCanClear false the icons stay hidden even when a date
        // is shown.
        if (isCanClear && !TextUtils.isEmpty(startDate)) {
            ivStartClear.setVisibility(VISIBLE);
        } else {
            ivStartClear.setVisibility(GONE);
        }

        if (isCanClear && !TextUtils.isEmpty(endDate)) {
            ivEndClear.setVisibility(VISIBLE);
        } else {
            ivEndClear.setVisibility(GONE);
        }
    }

    /**
     * 重置内容
     */
    public void resetDate() {
        // Empties both sides and hides both icons; no change is reported.
        setDate("", "");
    }

    /**
     * 选择改变的回调事件
     */
    private void sendChange() {
        if (pickListener != null) {
            // The texts come from getText, so a cleared side arrives as an empty string.
            pickListener.onChange(getStartDate(), getEndDate());
        }
    }

    /**
     * 选择事件
     *
     * @param pickListener
     */
    public void setPickListener(OnPickListener pickListener) {
        this.pickListener = pickListener;
    }


}
