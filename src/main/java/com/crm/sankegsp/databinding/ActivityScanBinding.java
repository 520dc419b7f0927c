/*
 * Gives typed access to the two views of the activity_scan layout: an EasyTitleBar and a ZXingView
 * from the bingoogolapple QR code library. inflate loads the layout and passes its root to bind,
 * which finds titleBar and then zbarview by id and throws, naming the first one absent. The root
 * must be a RelativeLayout for the final cast to succeed.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Declared as ZXingView, so the element with id zbarview must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ZXingView zbarview;

  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull EasyTitleBar titleBar,
      @NonNull ZXingView zbarview) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.zbarview = zbarview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching happens below, so the returned view is this
    // layout's RelativeLayout, not parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.zbarview;
      ZXingView zbarview = rootView.findViewById(id);
      if (zbarview == null) {
        break missingId;
      }

      return new ActivityScanBinding((RelativeLayout) rootView, titleBar, zbarview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
