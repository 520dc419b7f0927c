/*
 * Draws a ring of fixed stroke width: a full background circle, and on top of it a progress arc
 * whose angle comes from progressNum against maxNum. setProgressNum animates that angle from zero,
 * setMaxNum recomputes it at once, and onDraw only reads the current angle held in sweep.
 */
package com.crm.sankegsp.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.crm.sankegsp.R;

/**
 * 圆形进度条：灰色底环上画出 progressNum / maxNum 比例的进度弧，从顶部顺时针
 */
public class CircleBarView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float maxNum = 100;
    private float progressNum;
    private float sweep;
    private ValueAnimator animator;

    public CircleBarView(Context context) {
        this(context, null);
    }

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both rings share an 8 dp stroke; only the progress arc gets round ends.
        float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(width);
        bgPaint.setColor(ContextCompat.getColor(context, R.color.commBgColor));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(width);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public void setMaxNum(float maxNum) {
        this.maxNum = maxNum;
        sweep = sweepOf(progressNum);
        invalidate();
    }

    /**
     * 设置进度，time 为动画时长（毫秒）
     */
    public void setProgressNum(float progressNum, int time) {
        this.progressNum = progressNum;
        // Cancelling first stops an older animation from still writing sweep. Each new animation
        // starts from 0, not from the current angle.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0, sweepOf(progressNum));
        animator.setDuration(Math.max(time, 0));
        animator.addUpdateListener(a -> {
            sweep = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float sweepOf(float num) {
        // A non-positive maximum shows an empty ring; progress beyond the maximum shows a full one.
        if (maxNum <= 0) return 0;
        // Example: maxNum 100 and num 25 give 0.25 of 360, a 90 degree arc; num 150 is clamped to
        // 1 and gives 360.
        return 360f * Math.max(0, Math.min(num / maxNum, 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = bgPaint.getStrokeWidth() / 2;
        // The ring fits the largest square inside the padding, centred on the other axis. A 200 by
        // 100 view without padding gets size 100, left 50 and top 0.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        // Insetting by half the stroke keeps the stroke inside the square instead of clipped at
        // its edges.
        rect.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(rect, 0, 360, false, bgPaint);
        // -90 starts the arc at the top, since 0 degrees points right and a positive sweep runs
        // clockwise.
        canvas.drawArc(rect, -90, sweep, false, progressPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }
}
