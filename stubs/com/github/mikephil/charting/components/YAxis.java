// Plain stand-in for MPAndroidChart (com.github.mikephil.charting), not served by the registry: the axis starts at 0.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    private float mSpaceBottom = 10f;

    public void setSpaceBottom(float percent) {
        mSpaceBottom = percent;
    }
}
