// Plain stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting), not served by the registry: draws simple bars, values and labels; no zoom gestures.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends Chart<BarData> {
    private final XAxis mXAxis = new XAxis();
    /**
     * The right axis is held but never drawn, unlike MPAndroidChart.
     */
    private final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDrawGridBackground = true, mDrawBorders;
    private float mOffsetX, mLastTouchX;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /**
     * Empty body, like the next two zoom setters: MPAndroidChart uses them to switch scaling,
     * pinch zoom and double-tap zoom, but here nothing zooms.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /**
     * Ignored; MPAndroidChart draws a grey shadow behind each bar when enabled.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    /**
     * Ignored; MPAndroidChart widens the x range by half a bar per side, while this stub always
     * leaves half a slot there.
     */
    public void setFitBars(boolean enabled) {
    }

    /**
     * Only horizontal panning of a zoomed chart is handled: a width of 400 px at scale 2 pans up
     * to 400 px, and at scale 1 it does not pan at all; MPAndroidChart also zooms, flings and
     * highlights.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !mDragEnabled) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float maxOffset = (getWidth() - getPaddingLeft() - getPaddingRight()) * (mViewPortHandler.getScaleX() - 1f);
            mOffsetX = Math.max(-maxOffset, Math.min(0f, mOffsetX + event.getX() - mLastTouchX));
            invalidate();
        }
        mLastTouchX = event.getX();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        mPaint.setTextAlign(Paint.Align.CENTER);
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setColor(mNoDataTextColor);
            mPaint.setTextSize(12 * dp);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float yMax = mData.getYMax() > 0 ? mData.getYMax() : 1f;
        float left = getPaddingLeft() + (mAxisLeft.isEnabled() ? 32 * dp : 0), right = getWidth() - getPaddingRight();
        float top = getPaddingTop() + mExtraTopOffset * dp + 16 * dp;
        float bottom = getHeight() - getPaddingBottom() - mExtraBottomOffset * dp - (mXAxis.isEnabled() ? mXAxis.getTextSize() * dp * 1.5f : 0);
        if (mDrawGridBackground) {
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
        mPaint.setColor(0xFF888888);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(left, top, right, bottom, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) canvas.drawLine(left, bottom, right, bottom, mPaint);
        if (mAxisLeft.isEnabled()) {
            mPaint.setColor(mAxisLeft.getTextColor());
            mPaint.setTextSize(mAxisLeft.getTextSize() * dp);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText("0", left - 4 * dp, bottom, mPaint);
            canvas.drawText(String.valueOf(Math.round(yMax)), left - 4 * dp, top + mPaint.getTextSize(), mPaint);
            mPaint.setTextAlign(Paint.Align.CENTER);
        }
        float unit = (right - left) * mViewPortHandler.getScaleX() / (mData.getXMax() - mData.getXMin() + 1f);
        float half = mData.getBarWidth() * unit / 2f;
        canvas.save();
        canvas.clipRect(left, 0, right, getHeight());
        if (mXAxis.isEnabled()) {
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(mXAxis.getTextSize() * dp);
            float step = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
            for (float x = mData.getXMin(); x <= mData.getXMax(); x += step) {
                float cx = left + mOffsetX + (x - mData.getXMin() + 0.5f) * unit;
                if (mXAxis.isDrawGridLinesEnabled()) canvas.drawLine(cx, top, cx, bottom, mPaint);
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(x), cx, bottom + mPaint.getTextSize() * 1.2f, mPaint);
            }
        }
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            BarDataSet set = mData.getDataSetByIndex(s);
            mPaint.setTextSize(set.getValueTextSize() * dp);
            for (int i = 0; i < set.getValues().size(); i++) {
                BarEntry e = set.getValues().get(i);
                float cx = left + mOffsetX + (e.getX() - mData.getXMin() + 0.5f) * unit;
                float barTop = bottom - Math.max(0f, e.getY()) / yMax * (bottom - top) * mPhaseY;
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(cx - half, barTop, cx + half, bottom, mPaint);
                if (set.isDrawValuesEnabled()) {
                    mPaint.setColor(set.getValueTextColor());
                    canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), cx, barTop - 4 * dp, mPaint);
                }
            }
        }
        canvas.restore();
        if (mDescription.isEnabled() && mDescription.getText() != null) {
            mPaint.setColor(mDescription.getTextColor());
            mPaint.setTextSize(mDescription.getTextSize() * dp);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            boolean placed = !Float.isNaN(mDescription.getX());
            canvas.drawText(mDescription.getText(), placed ? mDescription.getX() : right, placed ? mDescription.getY() : getHeight() - getPaddingBottom() - 4 * dp, mPaint);
        }
    }
}
