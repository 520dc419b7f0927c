/*
 * Produces a device id that is cached in AppCache under "uniqueId". getUniqueId returns the cached
 * value, or else asks MSAHelper for an OAID and falls back to a random GUID. getDeviceId does the
 * same, but below API 29 it first requests READ_PHONE_STATE and prefers the IMEI or MEID. Both
 * methods share the cache key, so whichever stores a value first fixes the id for later calls
 * until the cache is cleared. A cached value reaches the callback synchronously on the calling
 * thread; a newly made one arrives later on the main thread.
 */
package com.crm.sankegsp.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.crm.sankegsp.cache.AppCache;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.UUID;

public class DeviceUtils {

    /**
     * 获取设备IMEI
     */
    public static String getIMEI(Context context) {
        // From Android 10 regular apps cannot read the IMEI, so this returns empty without trying.
        if (Build.VERSION.SDK_INT >= 29) {//10.0
            return "";
        }
        if (context == null) {
            return "";
        }
        // Runtime permissions exist from API 23; below that the permission was granted at install
        // time.
        if (Build.VERSION.SDK_INT >= 23 && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // couldn't read IMEI without READ_PHONE_STATE permission
            return "";
        }
        // Errors are caught as well as exceptions, for example a NoSuchMethodError where getImei
        // is missing on older APIs; both end in an empty string.
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getImei();
            // When the IMEI is empty the MEID is returned as is, and that may be null.
            return TextUtils.isEmpty(imei) ? tm.getMeid() : imei;
        } catch (Exception | Error e) {
            return "";
        }
    }

    /**
     * 获取设备GUID
     */
    private static String getGUID() {
        // Each call makes a new random value, so the id only stays stable because the callers
        // cache it.
        return "weizou" + "-" + UUID.randomUUID().toString();
    }

    /**
     * 获取设备UniqueId
     */
    public static void getUniqueId(final UniqueIdCallBack callBack) {
        // A cached id returns at once, so the OAID lookup runs only when nothing has been stored
        // yet.
        final String uniqueId = AppCache.getInstance().getString("uniqueId");
        LogUtils.e("uniqueId:" + uniqueId);
        if (!TextUtils.isEmpty(uniqueId)) {
            if (callBack != null) {
                callBack.onUniqueId(uniqueId);
            }
            return;
        }

        new MSAHelper(new MSAHelper.AppIdsUpdater() {
            @Override
            public void onIdsValid(final boolean isSupported, final boolean isLimited, final String oaid) {
                // Posting to the main handler keeps the cache write and the callback on the main
                // thread, whatever thread MSAHelper reports on.
                MainHandler.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        String uniqueId;
                        // The OAID is used only if it is supported, not limited and non-empty; in
                        // every other case a GUID is made instead.
                        if (isSupported && !isLimited && !TextUtils.isEmpty(oaid)) {
                            LogUtils.e("得到oaid：" + oaid);
                            uniqueId = oaid;
                        } else {
                            uniqueId = getGUID();
                        }
                        // The id is stored before the callback runs, so later calls take the
                        // cached path.
                        AppCache.getInstance().putString("uniqueId", uniqueId);
                        if (callBack != null) {
                            callBack.onUniqueId(uniqueId);
                        }
                    }
                });
            }
        }).getDeviceIds(Utils.getApplication(), true, false, false);

    }

    /**
     * 获取设备ID
     */
    public static void getDeviceId(final Context context, final UniqueIdCallBack callBack) {
        final String uniqueId = AppCache.getInstance().getString("uniqueId");
        LogUtils.e("uniqueId:" + uniqueId);
        if (!TextUtils.isEmpty(uniqueId)) {
            if (callBack != null) {
                callBack.onUniqueId(uniqueId);
            }
            return;
        }

        // Below API 29 the IMEI is tried first, which needs READ_PHONE_STATE requested through
        // XXPermissions.
        if (Build.VERSION.SDK_INT < 29) {//10.0
            XXPermissions.with(context)
                    .permission(Permission.READ_PHONE_STATE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // On a partial grant nothing happens and the callback is never
                            // invoked.
                            if (allGranted) {
                                String deviceId = getIMEI(context);
                                LogUtils.e("imei:" + deviceId);
                                // An empty IMEI falls back to the same OAID-or-GUID steps as
                                // getUniqueId.
                                if (TextUtils.isEmpty(deviceId)) {
                                    new MSAHelper(new MSAHelper.AppIdsUpdater() {
                                        @Override
                                        public void onIdsValid(final boolean isSupported, final boolean isLimited, final String oaid) {
                                            MainHandler.getInstance().post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    String uniqueId;
                                                    if (isSupported && !isLimited && !TextUtils.isEmpty(oaid)) {
                                                        LogUtils.e("得到oaid：" + oaid);
                                                        uniqueId = oaid;
                                                    } else {
                                                        uniqueId = getGUID();
                                                    }
                                                    AppCache.getInstance().putString("uniqueId", uniqueId);
                                                    if (callBack != null) {
                                                        callBack.onUniqueId(uniqueId);
                                                    }
                                                }
                                            });
                                        }
                                    }).getDeviceIds(Utils.getApplication(), true, false, false);
                                } else {
                                    // A usable IMEI is cached under the same key as an OAID or
                                    // GUID.
                                    AppCache.getInstance().putString("uniqueId", deviceId);
                                    if (callBack != null) {
                                        callBack.onUniqueId(deviceId);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            // On denial only a toast is shown; the callback is not invoked.
                            ToastUtils.show("权限被拒绝，无法使用该功能");
                        }
                    });
        } else {
            // On API 29 and above the IMEI step is skipped and the OAID-or-GUID steps run
            // directly.
            new MSAHelper(new MSAHelper.AppIdsUpdater() {
                @Override
                public void onIdsValid(final boolean isSupported, final boolean isLimited, final String oaid) {
                    MainHandler.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            String uniqueId;
                            if (isSupported && !isLimited && !TextUtils.isEmpty(oaid)) {
                                LogUtils.e("得到oaid：" + oaid);
                                uniqueId = oaid;
                            } else {
                                uniqueId = getGUID();
                            }
                            AppCache.getInstance().putString("uniqueId", uniqueId);
                            if (callBack != null) {
                                callBack.onUniqueId(uniqueId);
                            }
                        }
                    });
                }
            }).getDeviceIds(Utils.getApplication(), true, false, false);
        }

    }

    /**
     * 设备Id获取回调
     */
    public interface UniqueIdCallBack {
        /**
         * Receives the resolved id, either the cached value or a newly stored IMEI, OAID or GUID.
         */
        void onUniqueId(String uniqueId);
    }

}
