// Plain stand-in for MPAndroidChart (com.github.mikephil.charting), not served by the registry: holds the zoom matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {
    private final Matrix mMatrix = new Matrix();

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrix.set(newMatrix);
        if (invalidate) chart.invalidate();
        return mMatrix;
    }

    public float getScaleX() {
        float[] v = new float[9];
        mMatrix.getValues(v);
        return Math.max(1f, v[Matrix.MSCALE_X]);
    }
}
