/*
 * Builds styled text one segment at a time. Each append first applies the styles set since the
 * previous append to that previous segment, then starts a new segment at the builder's end. create
 * applies the last segment's styles and sets the text. It turns on link movement only if some
 * segment got a click span.
 */
package com.crm.sankegsp.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * Builds styled text for a TextView: each set* call styles the text of the last append; create()
 * puts the result into the view.
 */
public class SpanUtils {
    private final TextView view;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * start marks where the current segment begins in builder. The style fields below stay pending
     * until applySpans uses them and resets them.
     */
    private int start;
    private Integer foregroundColor;
    private boolean bold;
    /**
     * -1 means no size is set; 0 or more is applied.
     */
    private int fontSize = -1;
    private ClickableSpan clickSpan;
    /**
     * Unlike clickSpan, which is reset for each segment, this stays true once any segment has had
     * a click span.
     */
    private boolean hasClick;

    private SpanUtils(TextView view) {
        this.view = view;
    }

    public static SpanUtils with(TextView view) {
        return new SpanUtils(view);
    }

    public SpanUtils append(CharSequence text) {
        // Before the first append the current segment is empty, so styles set then are dropped
        // here.
        applySpans();
        start = builder.length();
        builder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        foregroundColor = color;
        return this;
    }

    public SpanUtils setBold() {
        bold = true;
        return this;
    }

    /** size in px. */
    public SpanUtils setFontSize(int size) {
        fontSize = size;
        return this;
    }

    public SpanUtils setClickSpan(ClickableSpan span) {
        clickSpan = span;
        return this;
    }

    public SpannableStringBuilder create() {
        applySpans();
        if (view != null) {
            view.setText(builder);
            if (hasClick) {
                // LinkMovementMethod makes ClickableSpans respond to taps. The transparent
                // highlight hides the pressed-state color.
                view.setMovementMethod(LinkMovementMethod.getInstance());
                view.setHighlightColor(Color.TRANSPARENT);
            }
        }
        return builder;
    }

    /** Styles [start, end) of the current segment; the click span first so a set color wins. */
    private void applySpans() {
        int end = builder.length();
        // An empty segment, such as one from append(null), gets no spans, but its pending styles
        // are still cleared below.
        if (end > start) {
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (clickSpan != null) {
                builder.setSpan(clickSpan, start, end, flag);
                hasClick = true;
            }
            if (foregroundColor != null) builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
            if (bold) builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
            if (fontSize >= 0) builder.setSpan(new AbsoluteSizeSpan(fontSize), start, end, flag);
        }
        foregroundColor = null;
        bold = false;
        fontSize = -1;
        clickSpan = null;
    }
}
