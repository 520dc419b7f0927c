// Stand-in for MLKit-vision's QRCodeCameraScanActivity: as BarcodeCameraScanActivity, for QR codes.
package com.king.mlkit.vision.barcode;

public abstract class QRCodeCameraScanActivity extends BarcodeCameraScanActivity {
}
