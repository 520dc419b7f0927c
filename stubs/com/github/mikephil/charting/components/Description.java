// Plain stand-in for MPAndroidChart (com.github.mikephil.charting), not served by the registry.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /**
     * Starts empty; MPAndroidChart's default text is "Description Label".
     */
    private String mText = "";
    private float mX = Float.NaN, mY = Float.NaN;

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }

    public void setPosition(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
