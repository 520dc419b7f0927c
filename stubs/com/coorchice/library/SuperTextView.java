// Stand-in for SuperTextView (com.coorchice.library), not served by the registry: rounded solid/stroke background and a centred state drawable.
package com.coorchice.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends AppCompatTextView {
    /**
     * Only these six attributes are read. Others the library defines, such as per-corner switches
     * or state drawable mode and size, are ignored.
     */
    private static final String[] ATTRS = {"corner", "solid", "stroke_width", "stroke_color", "state_drawable", "isShowState"};
    private float corner;
    private int solid;
    private float strokeWidth;
    private int strokeColor;
    private Drawable stateDrawable;
    private boolean showState;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean shaped = false;
        for (int i = 0; attrs != null && i < ATTRS.length; i++) {
            int id = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            if (id == 0) continue;
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
            if (a.hasValue(0)) {
                shaped |= i < 4;
                if (i == 0) corner = a.getDimension(0, 0);
                else if (i == 1) solid = a.getColor(0, 0);
                else if (i == 2) strokeWidth = a.getDimension(0, 0);
                else if (i == 3) strokeColor = a.getColor(0, 0);
                else if (i == 4) stateDrawable = a.getDrawable(0);
                else showState = a.getBoolean(0, false);
            }
            a.recycle();
        }
        if (shaped) updateBackground();
    }

    public int getSolid() {
        return solid;
    }

    public void setSolid(int color) {
        solid = color;
        updateBackground();
    }

    public void setCorner(float corner) {
        this.corner = corner;
        updateBackground();
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        updateBackground();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        updateBackground();
    }

    public void setShowState(boolean show) {
        showState = show;
        invalidate();
    }

    private void updateBackground() {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(corner);
        bg.setColor(solid);
        if (strokeWidth > 0) bg.setStroke(Math.round(strokeWidth), strokeColor);
        setBackground(bg);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showState || stateDrawable == null) return;
        // The state drawable is always centred at its intrinsic size, capped by the view's size,
        // whereas the library places and sizes it by its own attributes.
        int w = Math.min(stateDrawable.getIntrinsicWidth() > 0 ? stateDrawable.getIntrinsicWidth() : getWidth(), getWidth());
        int h = Math.min(stateDrawable.getIntrinsicHeight() > 0 ? stateDrawable.getIntrinsicHeight() : getHeight(), getHeight());
        int left = getScrollX() + (getWidth() - w) / 2, top = getScrollY() + (getHeight() - h) / 2;
        stateDrawable.setBounds(left, top, left + w, top + h);
        stateDrawable.draw(canvas);
    }
}
