/*
 * Gets device identifiers such as the OAID through the MdidSdkHelper SDK and passes them to an
 * AppIdsUpdater. The constructor loads the native library unless the CPU ABI is x86. getDeviceIds
 * loads the certificate from assets once, sets a timeout, and starts the SDK with this object as
 * its listener. Either the SDK calls onSupport itself, or, for the failure codes, getDeviceIds
 * calls it with an empty IdSupplierImpl so the updater still gets an answer. The static timing
 * fields are shared by every instance.
 */
package com.crm.sankegsp.utils;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public class MSAHelper implements IIdentifierListener {
    public interface AppIdsUpdater {
        void onIdsValid(boolean isSupport, boolean isLimited, String oaid);
    }

    /**
     * Compared with MdidSdkHelper.SDK_VERSION_CODE; a mismatch is only logged.
     */
    public static final int HELPER_VERSION_CODE = 20230516;

    public static final String TAG = "MSAHelper";
    /**
     * Asset holding the PEM certificate text passed to InitCert.
     */
    public static final String ASSET_FILE_NAME_CERT = "com.crm.sankegsp.cert.pem";
    /**
     * Becomes true once InitCert succeeds, so later getDeviceIds calls on this instance skip
     * loading the certificate.
     */
    private boolean isCertInit = false;
    private boolean isArchSupport = false;
    public boolean isSDKLogOn = true;
    private AppIdsUpdater appIdsUpdater;
    /**
     * These hold System.nanoTime() values, not milliseconds, and are static, so every instance
     * shares them.
     */
    public  static long startTimeMillis = 0;
    public  static long endTimeMillis = 0;


    public MSAHelper(AppIdsUpdater cb) {
        loadLibrary();
        // loadLibrary sets isArchSupport just above, so the version check only runs when a library
        // load was attempted.
        if (isArchSupport && HELPER_VERSION_CODE != MdidSdkHelper.SDK_VERSION_CODE){
            Log.w(TAG,"SDK version not match.");
        }
        appIdsUpdater = cb;
    }

    public void getDeviceIds(Context cxt) {
        getDeviceIds(cxt, true, true, true);
        // Records the end time after the call returns; onSupport also overwrites it when it runs.
        endTimeMillis =System.nanoTime();
    }

    public void getDeviceIds(Context cxt, boolean isRequestOAID, boolean isRequestVAID, boolean isRequestAAID) {
        if (!isCertInit) {
            try {
                startTimeMillis=System.nanoTime();
                // A native link failure is an Error rather than an Exception, so catching Error
                // keeps a missing library from crashing the caller.
                isCertInit = MdidSdkHelper.InitCert(cxt, loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT));
            } catch (Error e) {
                e.printStackTrace();
            }
            if (!isCertInit) {
                Log.w(TAG, "getDeviceIds: cert init failed");
            }
        }

        try {
            MdidSdkHelper.setGlobalTimeout(5000);
        } catch (Error e) {
            e.printStackTrace();
        }
        // Stays 0 if InitSdk throws, which falls through to the unknown-code branch below.
        int errCode = 0;

        try {
            errCode = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, isRequestOAID, isRequestVAID, isRequestAAID, this);

        } catch (Error e) {
            e.printStackTrace();
        }
        finally{
           Log.d(TAG ,"Time Consume:"+String.valueOf(endTimeMillis-startTimeMillis));
        }
        IdSupplier idSupplier = new IdSupplierImpl();

        // For the failure codes logged below, onSupport is called with a fresh IdSupplierImpl so
        // the updater still receives a result; the two informational codes and unknown codes do
        // not call it here.
        if (errCode == 1008616) {
            Log.w(TAG, "cert not init or check not pass");
            onSupport(idSupplier);
        } else if (errCode == 1008612) {
            Log.w(TAG, "device not supported");
            onSupport(idSupplier);
        } else if (errCode == 1008613) {
            Log.w(TAG, "failed to load config file");
            onSupport(idSupplier);
        } else if (errCode == 1008611) {
            Log.w(TAG, "manufacturer not supported");
            onSupport(idSupplier);
        } else if (errCode == 1008614) {
            Log.i(TAG, "result delay (async)");
        } else if (errCode == 1008615) {
            Log.w(TAG, "sdk call error");
            onSupport(idSupplier);
        } else if (errCode == 1008610) {
            // 获取接口是同步的
            Log.i(TAG, "result ok (sync)");
        } else {
            Log.w(TAG, "getDeviceIds: unknown code: " + errCode);
        }
    }

    @Override
    public void onSupport(IdSupplier idSupplier) {

        if (idSupplier == null) {
            Log.w(TAG, "onSupport: supplier is null");
            return;
        }

        if (appIdsUpdater == null) {
            Log.w(TAG, "onSupport: callbackListener is null");
            return;
        }

        boolean isSupported = false;
        boolean isLimited = false;
        String oaid = null;
        // On x86 the supplier is never queried, and the updater gets false, false and a null OAID.
        if (isArchSupport) {
            isSupported = idSupplier.isSupported();
            isLimited = idSupplier.isLimited();
            oaid = idSupplier.getOAID();
            // VAID and AAID are read but their values are discarded.
            idSupplier.getVAID();
            idSupplier.getAAID();
        }

        appIdsUpdater.onIdsValid(isSupported, isLimited, oaid);
        endTimeMillis =System.nanoTime();
    }

    public static String loadPemFromAssetFile(Context context, String assetName) {

        InputStream in = null;

        try {

            in = context.getAssets().open(assetName);

            BufferedReader reader = new BufferedReader(new InputStreamReader(in));

            StringBuilder builder = new StringBuilder();

            String readerLine = null;

            while ((readerLine = reader.readLine()) != null) {

                // readLine strips line endings, so '\n' is added back to keep the PEM's line
                // layout.
                builder.append(readerLine).append('\n');

            }

            return builder.toString();

        } catch (IOException e) {

            Log.e(TAG, "loadPemFromAssetFile failed");

            // On failure an empty string is returned, and that is what InitCert then receives.
            return "";

        } finally {

            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignore) {
                }
            }

        }

    }


    public long getTimeConsume()
    {
        return endTimeMillis-startTimeMillis ;
    }

    public String loadLibrary() {
        // The do/while(false) lets the x86 case break past loadLibrary. The reflection reads the
        // system property holding the CPU ABI. An exception from reflection leaves the flag false;
        // one from loadLibrary leaves it true.
        do {
            try {
                Class<?> clazz = Class.forName("android.os.SystemProperties");
                Method get = clazz.getMethod("get", String.class, String.class);
                String val = (String) get.invoke(clazz, "ro.product.cpu.abi", "");
                if (val.contains("x86")) {
                    isArchSupport = false;
                    break;
                }
                isArchSupport = true;
                System.loadLibrary("msaoaidsec");
            } catch (Throwable ignore) {
            }
        } while (false);

        // The returned text only describes the architecture check, not whether the load succeeded.
        if (!isArchSupport) {
            return  "Arch: x86\n";
        }
        return "Arch: Not x86";
    }

    public boolean isArchSupport() {
       return isArchSupport;
    }

}
