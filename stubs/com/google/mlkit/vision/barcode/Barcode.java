// Stand-in for ML Kit's Barcode (no camera here): one code as the scan stand-ins deliver it.
package com.google.mlkit.vision.barcode;

public class Barcode {
    private final String displayValue;

    public Barcode(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }
}
