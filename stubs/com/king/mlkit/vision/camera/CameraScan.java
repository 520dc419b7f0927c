// Stand-in for MLKit-vision's CameraScan (no camera here): holds the scan settings and passes fed results on while analysis is on.
package com.king.mlkit.vision.camera;

import android.content.Context;
import android.os.Vibrator;

/**
 * With no camera, onResult hands on a fed result only while analysis is on. The beep and torch
 * settings are stored, but neither makes a sound or light.
 */
public class CameraScan<T> {
    public interface OnScanResultCallback<T> {
        void onScanResultCallback(AnalyzeResult<T> result);
    }

    private final Context context;
    private final OnScanResultCallback<T> callback;
    private boolean playBeep = true;
    private boolean vibrate;
    private boolean analyzeImage = true;
    private boolean torch;

    public CameraScan(Context context, OnScanResultCallback<T> callback) {
        this.context = context;
        this.callback = callback;
    }

    public CameraScan<T> setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CameraScan<T> setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        this.analyzeImage = analyze;
        return this;
    }

    public boolean isTorchEnabled() {
        return torch;
    }

    public void enableTorch(boolean on) {
        torch = on;
    }

    public void onResult(T result) {
        if (!analyzeImage) return;
        if (vibrate) ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(150);
        callback.onScanResultCallback(new AnalyzeResult<>(result));
    }
}
