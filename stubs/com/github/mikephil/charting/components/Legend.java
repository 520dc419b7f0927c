// Plain stand-in for MPAndroidChart (com.github.mikephil.charting), not served by the registry: the legend is held, not drawn.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /**
     * Each enum here has a single constant, while MPAndroidChart's have several; the stored
     * settings are never drawn.
     */
    public enum LegendForm {CIRCLE}

    public enum LegendHorizontalAlignment {LEFT}

    public enum LegendVerticalAlignment {BOTTOM}

    public enum LegendOrientation {HORIZONTAL}

    private LegendForm mForm = LegendForm.CIRCLE;
    private LegendHorizontalAlignment mHorizontal = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVertical = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private float mXEntrySpace, mYEntrySpace, mFormSize;

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontal = value;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVertical = value;
    }

    public void setOrientation(LegendOrientation value) {
        mOrientation = value;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public void setYEntrySpace(float space) {
        mYEntrySpace = space;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }
}
