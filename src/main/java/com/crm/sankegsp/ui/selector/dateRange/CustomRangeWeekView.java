/*
 * Draws each day cell of the calendar's range-selection week row. Selected days are filled circles
 * joined by bands, scheme days are rings, and day numbers use a paint chosen by selection, scheme,
 * today and range state. mRadius is computed in onPreviewHook and then used by the draw callbacks.
 */
package com.crm.sankegsp.ui.selector.dateRange;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeWeekView;

/**
 * 自定义日期范围选择WeekView
 */
public class CustomRangeWeekView extends RangeWeekView {
    /**
     * 选中圆形半径
     */
    private int mRadius;

    public CustomRangeWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Integer math: a 100 by 80 cell gives 80 / 5 = 16, times 2 = 32. The stroke style makes
        // onDrawScheme draw a ring instead of a disc.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // The neighbouring days set the shape. If both are selected, a band fills the cell. If
        // only the previous one is, a band runs from the left edge to the centre, plus a circle.
        // If only the next one is, a band runs from the centre to the right edge, plus a circle.
        // If neither is, a lone circle is drawn.
        if (isSelectedPre) {
            if (isSelectedNext) {
                //用矩形实现
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            } else {
                //矩形+圆形
                canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, mSelectedPaint);
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            }
        } else {
            if (isSelectedNext) {
                //矩形+圆形
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            }
            //画圆形
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected) {
        //绘制一个圆环
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);

        // Selected days use the select paint. Otherwise today keeps its own paint, and days
        // outside the current month, outside the allowed range or blocked by the intercept use the
        // other-month paint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                    (calendar.isCurrentMonth() && isInRange && isEnable) ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                    (calendar.isCurrentMonth() && isInRange && isEnable) ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
