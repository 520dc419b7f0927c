/*
 * Registers itself as its own InputFilter once a non-empty regex is set, then checks each
 * insertion against that pattern.
 */
package com.crm.sankegsp.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * EditText that refuses any typed or pasted text after which the whole content no longer matches
 * the input regex. Deletions are always allowed.
 */
public class RegexEditText extends AppCompatEditText implements InputFilter {

    private Pattern mPattern;

    public RegexEditText(Context context) {
        this(context, null);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RegexEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置输入正则，空值取消限制
     */
    public void setInputRegex(String regex) {
        // An empty regex clears the pattern but leaves the filter registered; filter then lets
        // everything through. The contains check keeps repeated calls from adding this filter
        // twice.
        mPattern = TextUtils.isEmpty(regex) ? null : Pattern.compile(regex);
        if (mPattern != null && !Arrays.asList(getFilters()).contains(this)) {
            addFilters(this);
        }
    }

    /**
     * 追加输入过滤器，保留已有的过滤器
     */
    public void addFilters(InputFilter filter) {
        InputFilter[] old = getFilters();
        // Copies the current filters into an array one longer and puts the new filter last, so
        // filters set earlier still run.
        InputFilter[] filters = Arrays.copyOf(old, old.length + 1);
        filters[old.length] = filter;
        setFilters(filters);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (mPattern == null || end <= start) return null;
        // Builds the text as it would be after the edit. With pattern \d{0,3} and content 12,
        // inserting 3 gives 123 and is kept. Inserting 34 gives 1234, so filter returns an empty
        // string, which cancels the insertion.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return mPattern.matcher(result).matches() ? null : "";
    }
}
