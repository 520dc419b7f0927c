/*
 * Finished strokes are painted into an offscreen bitmap filled with the background colour. The
 * stroke under the finger is kept in path and drawn over that bitmap on each onDraw. Touch events
 * build the path, and lift or cancel commits it into the bitmap. clear repaints the bitmap blank,
 * and save writes the bitmap as PNG, optionally cropped to the ink.
 */
package com.crm.sankegsp.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：手指画线，save 把笔迹存成 PNG（白底）
 */
public class SignatureView extends View {

    private static final int BG_COLOR = Color.WHITE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    private float lastX, lastY;
    private boolean touched;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
    }

    /**
     * 是否已经签过名
     */
    public boolean getTouched() {
        return touched;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size keeps the old bitmap. Otherwise the old strokes are copied to the top-left
        // of a new blank bitmap, so growing keeps them and shrinking cuts off what no longer fits.
        if (w <= 0 || h <= 0) return;
        Bitmap old = cacheBitmap;
        cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cacheBitmap);
        cacheCanvas.drawColor(BG_COLOR);
        if (old != null) cacheCanvas.drawBitmap(old, 0, 0, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cacheBitmap != null) canvas.drawBitmap(cacheBitmap, 0, 0, null);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the gesture while the user draws.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Each segment uses the previous point as its control point and ends halfway to
                // the new point, which smooths the line through the sampled touches.
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                touched = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.lineTo(x, y);
                touched = true;
                // Committing to the cache makes the stroke permanent before path is emptied for
                // the next one.
                if (cacheCanvas != null) cacheCanvas.drawPath(path, paint);
                path.reset();
                break;
            default:
                return true;
        }
        invalidate();
        return true;
    }

    /**
     * 清除签名
     */
    public void clear() {
        path.reset();
        if (cacheCanvas != null) cacheCanvas.drawColor(BG_COLOR);
        touched = false;
        invalidate();
    }

    /**
     * 保存为 PNG；clearBlank 时裁掉笔迹四周的空白，只留 blankSize 像素的边
     */
    public void save(String path, boolean clearBlank, int blankSize) throws IOException {
        if (cacheBitmap == null) throw new IOException("signature view has no size");
        Bitmap bitmap = clearBlank ? clearBlank(cacheBitmap, blankSize) : cacheBitmap;
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect. try-with-resources closes the
            // stream even when writing fails.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        }
    }

    private Bitmap clearBlank(Bitmap bp, int blank) {
        int w = bp.getWidth(), h = bp.getHeight();
        int[] pixels = new int[w * h];
        bp.getPixels(pixels, 0, w, 0, 0, w, h);
        // left and top start at the far edges and right and bottom at -1, so the first ink pixel
        // sets all four bounds.
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (pixels[y * w + x] != BG_COLOR) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }
        // Nothing drawn: the whole pad is kept.
        if (right < 0) return bp;
        left = Math.max(left - blank, 0);
        top = Math.max(top - blank, 0);
        right = Math.min(right + blank, w - 1);
        bottom = Math.min(bottom + blank, h - 1);
        // Example: a 100 by 100 pad with ink from x 20 to 60 and y 30 to 50, and blank 10, gives
        // left 10, top 20, right 70 and bottom 60, so the result is a 61 by 41 bitmap.
        return Bitmap.createBitmap(bp, left, top, right - left + 1, bottom - top + 1);
    }
}
