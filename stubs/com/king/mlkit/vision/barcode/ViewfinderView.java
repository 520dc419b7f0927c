// Stand-in for MLKit-vision's ViewfinderView: the scan frame overlay, here a plain view.
package com.king.mlkit.vision.barcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
