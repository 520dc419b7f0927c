/*
 * Binds the activity_asset_check_scan layout, whose RelativeLayout root holds a title bar and a
 * ZXingView scanner view from the imported qrcode library. Either inflate method or a direct bind
 * call produces the binding, and bind requires both children to be present before constructing it.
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

public final class ActivityAssetCheckScanBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class; a root of any other class
   * throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final ZXingView zbarview;

  private ActivityAssetCheckScanBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyTitleBar titleBar, @NonNull ZXingView zbarview) {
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
  public static ActivityAssetCheckScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetCheckScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is the layout root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_asset_check_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetCheckScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // titleBar is checked first, so if both views are missing, the exception names titleBar.
    missingId: {
      id = R.id.titleBar;
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.zbarview;
      ZXingView zbarview = (ZXingView) rootView.findViewById(id);
      if (zbarview == null) {
        break missingId;
      }

      return new ActivityAssetCheckScanBinding((RelativeLayout) rootView, titleBar, zbarview);
    }
    // Gives the failing id as its package:type/entry resource name inside the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
