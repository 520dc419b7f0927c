/*
 * Builds a form row as a frame layout, with a left label, an optional required marker and a right
 * value text with a hint. Construction inflates the layout, finds the child views and then applies
 * the XML attributes once. After that, the public setters and getters work directly on those
 * children. The right padding read from XML is kept in a field, so setEnabled can drop it to zero
 * when the row is disabled and restore it when enabled.
 */
package com.crm.sankegsp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.crm.sankegsp.R;

public class FormTextView extends FrameLayout {
    private ViewGroup rootView;
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvRequired;

    private boolean isRequired;
    /**
     * Pixel value from attribute 9. It stays 0 when no attributes were given, so enabling the row
     * then also leaves 0 right padding.
     */
    private float rightTextPaddingRight;

    public FormTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public FormTextView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public FormTextView(Context context) {
        this(context,null);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attaching to this view must happen before the findViewById calls below, which search the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.comm_form_text_view,this);

        rootView = findViewById(R.id.rootView);
        tvLeft = findViewById(R.id.tvLeft);
        tvRequired = findViewById(R.id.tvRequired);
        tvRight = findViewById(R.id.tvRight);

        parseStyle(context,attrs);

    }

    // Attributes are read by their index in R.styleable.FormTextView
    private void parseStyle(Context context, AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, no styling runs: padding and
        // marker visibility stay as the layout defines them, and isRequired stays false.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.FormTextView);
            String leftText = ta.getString(2);
            setLeftText(leftText);

            int leftTextColor = ta.getColor(3,getResources().getColor(R.color.color10));
            setLeftTextColor(leftTextColor);

            int requiredFlagTextColor = ta.getColor(5,getResources().getColor(R.color.colorRed2));
            tvRequired.setTextColor(requiredFlagTextColor);

            String rightText = ta.getString(7);
            setRightText(rightText);

            int rightTextColor = ta.getColor(8,getResources().getColor(R.color.color10));
            setRightTextColor(rightTextColor);
            float paddingRight = ta.getDimension(9,0F);
            setRightTextPaddingRight(paddingRight);
            // setRightTextPaddingRight does not store its argument, so the value is saved here for
            // setEnabled to restore later.
            rightTextPaddingRight = paddingRight;

            String rightHintText = ta.getString(6);
            setRightHintText(rightHintText);

            int rootViewBgColor = ta.getColor(0,getResources().getColor(R.color.transparent));
            rootView.setBackgroundColor(rootViewBgColor);

            // getDimension already returns pixels, hence COMPLEX_UNIT_PX; the plain setTextSize
            // overload would read the value as sp and scale it a second time.
            float leftTextSize = ta.getDimension(11,getResources().getDimension(R.dimen.form_view_default_left_text_size));
            tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX,leftTextSize);

            float ver_padding = ta.getDimension(4,getResources().getDimension(R.dimen.form_view_default_ver_padding));
            float hor_padding = getResources().getDimension(R.dimen.form_view_default_hor_padding);
            // The horizontal padding always comes from the resource. The int casts truncate, so
            // 10.7px becomes 10.
            rootView.setPadding((int)hor_padding,(int)ver_padding,(int)hor_padding,(int)ver_padding);

            isRequired = ta.getBoolean(1,false);
            tvRequired.setVisibility(isRequired ? VISIBLE : GONE);

            // Required fields get the primary color on the left text unless attribute 10 forbids it
            if (!ta.getBoolean(10,false)) {
                if (isRequired) {
                    // This runs after setLeftTextColor above, so for a required row it replaces
                    // the color from attribute 3.
                    tvLeft.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
                }
            }

            // Recycling must come after the last read from the TypedArray.
            ta.recycle();
        }
    }

    public TextView getLeftTextView() {
        return tvLeft;
    }

    public void setRightText(String rightText) {
        if (TextUtils.isEmpty(rightText)) {
            // Null and empty both clear the text, so null never reaches the TextView.
            tvRight.setText("");
        } else {
            tvRight.setText(rightText);
        }
    }

    public void setRightHintText(String rightHintText) {
        if (TextUtils.isEmpty(rightHintText)) {
            tvRight.setHint("");
        } else {
            tvRight.setHint(rightHintText);
        }
    }

    public void setRightTextPaddingRight(float paddingRight) {
        // Only the right padding changes; the float is truncated to whole pixels.
        tvRight.setPadding(tvRight.getPaddingLeft(), tvRight.getPaddingTop(), (int)paddingRight, tvRight.getPaddingBottom());
    }

    public void setRightTextColor(int color) {
        tvRight.setTextColor(color);
    }

    public void setLeftTextColor(int leftTextColor) {
        tvLeft.setTextColor(leftTextColor);
    }

    public String getRightText() {
        // Returns an empty string, not null, after the text has been cleared.
        return tvRight.getText().toString();
    }

    public void setLeftText(String text) {
        if (TextUtils.isEmpty(text)) {
            tvLeft.setText("");
        } else {
            tvLeft.setText(text);
        }
    }

    public String getLeftText() {
        return tvLeft.getText().toString();
    }

    public boolean isRequired() {
        return isRequired;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            // Restores the value saved from XML, not a value set later through
            // setRightTextPaddingRight, because that method does not update the field.
            setRightTextPaddingRight(rightTextPaddingRight);
        } else {
            setRightTextPaddingRight(0F);
        }
    }
}
