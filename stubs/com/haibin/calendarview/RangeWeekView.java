// Stand-in for CalendarView (com.haibin.calendarview), not served by the registry: one row of seven days, drawn through the subclass hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws up to seven days in a row, each getWidth()/7 wide, through the subclass hooks, and sends a
 * tapped column's day to onDayClick. Unlike the library, this stub never calls onDrawScheme and
 * always passes hasScheme false.
 */
public abstract class RangeWeekView extends View {
    protected int mItemWidth, mItemHeight;
    protected float mTextBaseLine;
    protected Paint mSelectedPaint = paint(0xFF3F8CFF), mSchemePaint = paint(0xFFFF9800),
            mSelectTextPaint = paint(0xFFFFFFFF), mCurDayTextPaint = paint(0xFFFF4444),
            mSchemeTextPaint = paint(0xFF333333), mCurMonthTextPaint = paint(0xFF333333),
            mOtherMonthTextPaint = paint(0xFFCCCCCC);
    private CalendarView mCalendarView;
    private List<Calendar> mItems = new ArrayList<>();

    public RangeWeekView(Context context) {
        super(context);
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        for (Paint p : new Paint[]{mSelectTextPaint, mCurDayTextPaint, mSchemeTextPaint, mCurMonthTextPaint, mOtherMonthTextPaint}) {
            p.setTextSize(size);
            p.setTextAlign(Paint.Align.CENTER);
        }
    }

    private static Paint paint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(Paint.Style.FILL);
        return p;
    }

    void setup(CalendarView calendarView, List<Calendar> items) {
        mCalendarView = calendarView;
        mItems = items;
        invalidate();
    }

    protected void onPreviewHook() {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    /**
     * Always true in this stub, while the library checks the day against CalendarView's min and
     * max range.
     */
    protected final boolean isInRange(Calendar calendar) {
        return true;
    }

    /**
     * Always false in this stub, while the library asks CalendarView's intercept listener.
     */
    protected final boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCalendarView == null) return;
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight();
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar day = mItems.get(i);
            boolean selected = mCalendarView.isSelected(day, 0);
            if (selected) onDrawSelected(canvas, day, i * mItemWidth, false,
                    mCalendarView.isSelected(day, -1), mCalendarView.isSelected(day, 1));
            onDrawText(canvas, day, i * mItemWidth, false, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mCalendarView != null && getWidth() >= 7) {
            int i = (int) (event.getX() / (getWidth() / 7));
            if (i >= 0 && i < mItems.size()) mCalendarView.onDayClick(mItems.get(i));
            performClick();
        }
        return true;
    }
}
