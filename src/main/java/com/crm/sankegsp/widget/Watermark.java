/*
 * Covers an activity's content with a full-size overlay view whose background drawable tiles the
 * watermark text in rotated, staggered rows. The text lives in one shared instance, so setText
 * affects every later show call. Each show replaces any earlier overlay, found by its tag.
 */
package com.crm.sankegsp.widget;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * 水印：把文字斜着平铺在界面内容之上，不拦截触摸
 */
public class Watermark {

    private static final String TAG = "watermark_layer";
    private static final Watermark sInstance = new Watermark();
    /**
     * Never null; an empty text makes the drawable paint nothing.
     */
    private String mText = "";

    private Watermark() {
    }

    public static Watermark getInstance() {
        return sInstance;
    }

    public Watermark setText(String text) {
        mText = text == null ? "" : text;
        return this;
    }

    /**
     * 显示到 activity 的内容区上方，重复调用时替换旧水印
     */
    public void show(Activity activity) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) return;
        View old = root.findViewWithTag(TAG);
        // Removing by tag keeps repeated calls from stacking overlays.
        if (old != null) root.removeView(old);
        View layer = new View(activity);
        layer.setTag(TAG);
        layer.setClickable(false);
        layer.setFocusable(false);
        layer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, activity.getResources().getDisplayMetrics());
        // The drawable keeps the text as it is now, so a later setText only appears after the next
        // show.
        layer.setBackground(new WatermarkDrawable(mText, textSize));
        // Added last to the content view, the overlay draws above everything else. As a plain
        // non-clickable view it does not consume touches, so they reach the views below.
        root.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    static class WatermarkDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String text;

        WatermarkDrawable(String text, float textSize) {
            this.text = text;
            paint.setColor(Color.parseColor("#1A000000"));
            paint.setTextSize(textSize);
        }

        @Override
        public void draw(Canvas canvas) {
            if (text.isEmpty()) return;
            Rect b = getBounds();
            int w = b.width(), h = b.height();
            float diagonal = (float) Math.sqrt(w * w + h * h);
            // The column step is the text width plus four times the text size, and the row step is
            // six times the text size. With 42 px text 100 px wide, words sit 268 px apart and
            // rows 252 px apart.
            float stepX = paint.measureText(text) + paint.getTextSize() * 4;
            float stepY = paint.getTextSize() * 6;
            canvas.save();
            canvas.rotate(-30, b.centerX(), b.centerY());
            // Rows cover the whole diagonal so the rotated grid leaves no empty corner.
            float startX = b.centerX() - diagonal, startY = b.centerY() - diagonal;
            int row = 0;
            for (float y = startY; y <= b.centerY() + diagonal; y += stepY, row++) {
                // Odd rows shift by half a column step, 134 px in that example, so the words form
                // a staggered pattern.
                float offset = (row % 2) * stepX / 2;
                for (float x = startX + offset; x <= b.centerX() + diagonal; x += stepX) {
                    canvas.drawText(text, x, y, paint);
                }
            }
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
