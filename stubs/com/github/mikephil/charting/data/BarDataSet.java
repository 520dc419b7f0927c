// Plain stand-in for MPAndroidChart (com.github.mikephil.charting), not served by the registry.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {
    private List<BarEntry> mValues;
    private int[] mColors = {0xFF8CC8FF};
    private boolean mDrawValues = true;
    private int mValueTextColor = 0xFF000000;
    private float mValueTextSize = 9f;
    private ValueFormatter mFormatter = new ValueFormatter();

    /**
     * The label is dropped here, whereas MPAndroidChart's data set keeps it for the legend.
     */
    public BarDataSet(List<BarEntry> values, String label) {
        mValues = values == null ? new ArrayList<>() : values;
    }

    public void setValues(List<BarEntry> values) {
        mValues = values == null ? new ArrayList<>() : values;
    }

    public List<BarEntry> getValues() {
        return mValues;
    }

    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) mColors = colors.clone();
    }

    public int getColor(int index) {
        return mColors[index % mColors.length];
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mFormatter = formatter == null ? new ValueFormatter() : formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mFormatter;
    }
}
