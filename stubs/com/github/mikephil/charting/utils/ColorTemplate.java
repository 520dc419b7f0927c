// Plain stand-in for MPAndroidChart (com.github.mikephil.charting), not served by the registry: a pastel palette of its own.
package com.github.mikephil.charting.utils;

public final class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {0xFFA8E6A1, 0xFFFFF3A1, 0xFFFFD1A1, 0xFFA1E3FF, 0xFFFFA1B4};

    private ColorTemplate() {
    }
}
