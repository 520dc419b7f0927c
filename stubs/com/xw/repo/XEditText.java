// Stand-in for XEditText (com.xw.repo), not served by the registry: an EditText that can drop emoji as they are typed.
package com.xw.repo;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * When disableEmoji is set, either from the x_disableEmoji attribute or by setDisableEmoji, a
 * filter drops the code points isEmoji matches and keeps the rest. The filter is removed before it
 * is re-added, so it never appears twice.
 */
public class XEditText extends AppCompatEditText {
    private static final InputFilter EMOJI_FILTER = (source, start, end, dest, dstart, dend) -> {
        StringBuilder kept = new StringBuilder();
        boolean dropped = false;
        for (int i = start; i < end; ) {
            int cp = Character.codePointAt(source, i);
            i += Character.charCount(cp);
            if (isEmoji(cp)) dropped = true;
            else kept.appendCodePoint(cp);
        }
        return dropped ? kept : null;
    };

    public XEditText(Context context) {
        this(context, null);
    }

    public XEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int id = context.getResources().getIdentifier("x_disableEmoji", "attr", context.getPackageName());
        if (attrs != null && id != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            setDisableEmoji(a.getBoolean(0, false));
            a.recycle();
        }
    }

    private static boolean isEmoji(int cp) {
        return cp >= 0x1F000 || (cp >= 0x2600 && cp <= 0x27BF) || (cp >= 0x2B00 && cp <= 0x2BFF)
                || cp == 0xFE0F || cp == 0x200D || cp == 0x20E3;
    }

    public void setDisableEmoji(boolean disable) {
        List<InputFilter> filters = new ArrayList<>(Arrays.asList(getFilters()));
        filters.remove(EMOJI_FILTER);
        if (disable) filters.add(EMOJI_FILTER);
        setFilters(filters.toArray(new InputFilter[0]));
    }

    public String getTextTrimmed() {
        return getTextEx().trim();
    }

    public String getTextEx() {
        return getText() == null ? "" : getText().toString();
    }
}
