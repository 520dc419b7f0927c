/*
 * Shows short toasts in the center of the screen with the custom layout common_toast_layout,
 * posting each display step to MainHandler. show and showCenter reuse one lazily created toast,
 * sToast, and only change its text. showToastCenter cancels the previous toast and builds a new
 * one on every call.
 */
package com.crm.sankegsp.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.crm.sankegsp.R;

public class ToastUtils {

  /**
   * Last toast built by showToastCenter, kept so the next call can cancel it.
   */
  private static Toast toast;
  /**
   * Single toast reused by showCenter. It is created on first use and never replaced.
   */
  private static Toast sToast;


  public static void show(String msg) {
    showCenter(msg);
  }

  public static void show(@StringRes int msg) {
    show(Utils.getContext().getString(msg));
  }

  public static void showCenter(String msg) {
    // Null or empty messages show nothing.
    if (TextUtils.isEmpty(msg)) {
      return;
    }
    MainHandler.getInstance().post(new Runnable() {
      @Override
      public void run() {
        if (sToast == null) {
          sToast = new Toast(Utils.getContext());
          @SuppressLint("InflateParams") View toastRoot = LayoutInflater.from(Utils.getContext()).inflate(R.layout.common_toast_layout, null);
          sToast.setView(toastRoot);
          TextView tv = (TextView) toastRoot.findViewById(R.id.toast_content_text);
          tv.setText(msg);
        } else {
          // If the toast has no custom view, its built-in text is set; otherwise the text view
          // inside the inflated layout is updated.
          if (sToast.getView()==null){
            sToast.setText(msg);
          }else {
            TextView tv = (TextView) sToast.getView().findViewById(R.id.toast_content_text);
            tv.setText(msg);
          }
        }
        sToast.setGravity(Gravity.CENTER, 0, 0);
        sToast.setDuration(Toast.LENGTH_SHORT);
        sToast.show();
      }
    });
  }

  public static void showToastCenter(String msg) {
    if (TextUtils.isEmpty(msg)) {
      return;
    }
    // The cancel runs on the calling thread, before the new toast is posted.
    if (toast != null)

    {
      toast.cancel();
    }
    MainHandler.getInstance().post(new Runnable() {
      @Override
      public void run() {
        toast = new Toast(Utils.getContext());
        @SuppressLint("InflateParams") View toastRoot = LayoutInflater.from(Utils.getContext()).inflate(R.layout.common_toast_layout, null);
        toast.setView(toastRoot);
        TextView tv = toastRoot.findViewById(R.id.toast_content_text);
        tv.setText(msg);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
      }
    });
  }


}
