// Stand-in for uCrop: no crop screen; start() centre-crops the source to the asked aspect ratio, writes it to the destination and returns the result to the fragment as the crop screen would.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final int RESULT_ERROR = 96;

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /**
     * The engine is only stored in this stub and nothing calls it, while the library's crop screen
     * loads the image it shows through this engine.
     */
    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        Intent data = new Intent();
        int resultCode = Activity.RESULT_OK;
        try (InputStream in = activity.getContentResolver().openInputStream(source)) {
            Bitmap src = BitmapFactory.decodeStream(in);
            if (src == null) throw new IllegalArgumentException("Cannot decode " + source);
            float ratio = options.ratioX > 0 && options.ratioY > 0 ? options.ratioX / options.ratioY : (float) src.getWidth() / src.getHeight();
            int w = Math.min(src.getWidth(), Math.round(src.getHeight() * ratio));
            int h = Math.min(src.getHeight(), Math.round(w / ratio));
            int x = (src.getWidth() - w) / 2, y = (src.getHeight() - h) / 2;
            Bitmap out = Bitmap.createBitmap(src, x, y, Math.max(w, 1), Math.max(h, 1));
            try (OutputStream os = activity.getContentResolver().openOutputStream(destination)) {
                out.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            data.putExtra(EXTRA_OUTPUT_URI, destination)
                    .putExtra("com.yalantis.ucrop.CropAspectRatio", (float) out.getWidth() / out.getHeight())
                    .putExtra("com.yalantis.ucrop.ImageWidth", out.getWidth())
                    .putExtra("com.yalantis.ucrop.ImageHeight", out.getHeight())
                    .putExtra("com.yalantis.ucrop.OffsetX", x)
                    .putExtra("com.yalantis.ucrop.OffsetY", y);
        } catch (Exception | OutOfMemoryError e) {
            resultCode = RESULT_ERROR;
            data.putExtra("com.yalantis.ucrop.Error", e);
        }
        int code = resultCode;
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, data));
    }

    /**
     * Only the aspect ratio set here changes the output of this stub; the colour and
     * hide-bottom-controls settings are kept but never read, while uCrop uses them to style its
     * crop screen.
     */
    public static class Options {
        float ratioX;
        float ratioY;
        boolean hideBottomControls;
        int statusBarColor;
        int toolbarColor;
        int toolbarWidgetColor;

        public void withAspectRatio(float x, float y) {
            ratioX = x;
            ratioY = y;
        }

        public void setHideBottomControls(boolean hide) {
            hideBottomControls = hide;
        }

        public void setStatusBarColor(int color) {
            statusBarColor = color;
        }

        public void setToolbarColor(int color) {
            toolbarColor = color;
        }

        public void setToolbarWidgetColor(int color) {
            toolbarWidgetColor = color;
        }
    }
}
