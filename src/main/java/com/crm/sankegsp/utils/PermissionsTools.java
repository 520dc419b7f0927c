/*
 * Wraps XXPermissions requests for location, camera and storage behind a simpler two-method
 * callback. Each public method names the permissions to ask for, then adapts the library's
 * OnPermissionCallback to OnPerCallback. The caller's onGranted runs only when every requested
 * permission was granted. A denial first shows a toast and then passes the denied list to the
 * caller's onDenied.
 */
package com.crm.sankegsp.utils;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class PermissionsTools {

    /**
     * Caller-facing callback. onDenied has an empty default, so callers that only care about
     * success implement just onGranted.
     */
    public interface OnPerCallback {
        void onGranted(List<String> granted);

        default void onDenied(List<String> denied) {
        }
    }


    /**
     * 定位服务权限
     */
    public static void getLocationPermissions(FragmentActivity mActivity, final OnPerCallback permissionCallback) {
        XXPermissions.with(mActivity)
                .permission(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Only a full grant reaches the caller. When just some of the permissions
                        // are granted (all is false), this method forwards nothing.
                        if (all) {
                            permissionCallback.onGranted(permissions);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The toast is shown for every denial, whether or not it is permanent,
                        // because the never flag is not consulted.
                        ToastUtils.show("权限被拒绝，无法使用该功能");
                        permissionCallback.onDenied(permissions);
                    }
                });
    }


    /**
     * 照相权限
     */
    public static void getCameraPermissions(FragmentActivity mActivity, final OnPerCallback permissionCallback) {
        // Same adapter as the location request, applied to the single camera permission passed as
        // an array.
        XXPermissions.with(mActivity)
                .permission(new String[]{Permission.CAMERA})
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            permissionCallback.onGranted(permissions);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.show("权限被拒绝，无法使用该功能");
                        permissionCallback.onDenied(permissions);
                    }
                });
    }


    /**
     * 本地存储权限
     */
    public static void getStoragePermissions(FragmentActivity mActivity, final OnPerCallback permissionCallback) {
        // Requests the library's storage permission group. Grant and denial handling match the
        // other two methods.
        XXPermissions.with(mActivity)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            permissionCallback.onGranted(permissions);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.show("权限被拒绝，无法使用该功能");
                        permissionCallback.onDenied(permissions);
                    }
                });
    }

}
