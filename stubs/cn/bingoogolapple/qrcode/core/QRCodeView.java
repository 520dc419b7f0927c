// Stand-in for BGAQRCode's QRCodeView (no camera here): while spotting, a code from the Activity's Intent extra "stub_scan_result" or scan(code) reaches the Delegate as a scan would.
package cn.bingoogolapple.qrcode.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.Map;

public abstract class QRCodeView extends RelativeLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;
    private BarcodeType barcodeType;
    private boolean cameraOn;
    private boolean spotting;
    private String pending;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (c instanceof Activity) pending = ((Activity) c).getIntent().getStringExtra("stub_scan_result");
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * hintMap is ignored here, while the library passes such hints on to its decoder.
     */
    public void setType(BarcodeType type, Map<?, ?> hintMap) {
        barcodeType = type;
    }

    /**
     * This only sets a flag and no camera is opened, unlike the library, which opens the device
     * camera here.
     */
    public void startCamera() {
        cameraOn = true;
    }

    public void stopCamera() {
        cameraOn = false;
        spotting = false;
    }

    public void startSpot() {
        cameraOn = true;
        spotting = true;
        if (pending != null) {
            String code = pending;
            pending = null;
            new Handler(Looper.getMainLooper()).post(() -> scan(code));
        }
    }

    public void startSpotAndShowRect() {
        startSpot();
    }

    public void scan(String code) {
        if (!cameraOn || !spotting || delegate == null) return;
        spotting = false;
        delegate.onScanQRCodeSuccess(code);
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }
}
