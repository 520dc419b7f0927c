// Stand-in for MLKit-vision's BaseCameraScanActivity (no camera here): the code comes from the Intent extra "stub_scan_result" or scan(code), and reaches onScanResultCallback as a scan would.
package com.king.mlkit.vision.camera;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/**
 * No camera opens. A code from the stub_scan_result extra, posted to run after onCreate, or one
 * passed to scan() goes through toResult to CameraScan.onResult.
 */
public abstract class BaseCameraScanActivity<T> extends AppCompatActivity implements CameraScan.OnScanResultCallback<T> {
    public static final String EXTRA_STUB_SCAN_RESULT = "stub_scan_result";
    private CameraScan<T> cameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) setContentView(getLayoutId());
        initCameraScan();
        String code = getIntent().getStringExtra(EXTRA_STUB_SCAN_RESULT);
        if (code != null) new Handler(Looper.getMainLooper()).post(() -> {
            if (!isFinishing()) scan(code);
        });
    }

    public void initCameraScan() {
        cameraScan = new CameraScan<>(this, this);
    }

    public CameraScan<T> getCameraScan() {
        return cameraScan;
    }

    public int getLayoutId() {
        return 0;
    }

    public void scan(String code) {
        cameraScan.onResult(toResult(code));
    }

    protected abstract T toResult(String code);
}
