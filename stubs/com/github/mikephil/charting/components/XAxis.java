// Plain stand-in for MPAndroidChart (com.github.mikephil.charting), not served by the registry.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis extends ComponentBase {
    /**
     * Only BOTTOM exists here, unlike MPAndroidChart's several positions; position and label count
     * are stored but never read.
     */
    public enum XAxisPosition {BOTTOM}

    private boolean mDrawAxisLine = true, mDrawGridLines = true;
    private float mGranularity = 1f;
    private int mLabelCount = 6;
    private XAxisPosition mPosition = XAxisPosition.BOTTOM;
    private ValueFormatter mFormatter = new ValueFormatter();

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setLabelCount(int count) {
        mLabelCount = count;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mFormatter = formatter == null ? new ValueFormatter() : formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mFormatter;
    }
}
