// Stand-in for MLKit-vision's BarcodeCameraScanActivity: a fed code arrives as a one-barcode list.
package com.king.mlkit.vision.barcode;

import com.google.mlkit.vision.barcode.Barcode;
import com.king.mlkit.vision.camera.BaseCameraScanActivity;

import java.util.Collections;
import java.util.List;

public abstract class BarcodeCameraScanActivity extends BaseCameraScanActivity<List<Barcode>> {
    @Override
    protected List<Barcode> toResult(String code) {
        return Collections.singletonList(new Barcode(code));
    }
}
