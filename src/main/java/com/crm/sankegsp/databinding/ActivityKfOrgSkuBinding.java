/*
 * Wraps the org SKU screen's layout in five typed view references: a top frame, a rounded list
 * container, a header row, a search view and a title bar. The inflate overloads inflate
 * activity_kf_org_sku and delegate to bind. bind checks each id in order and throws a
 * NullPointerException naming the first absent one. When all are found, the private constructor
 * stores them.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.CommSearchView;
import com.crm.sankegsp.widget.EasyTitleBar;

import net.csdn.roundview.RoundFrameLayout;

public final class ActivityKfOrgSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  /**
   * Its type is RoundFrameLayout rather than a plain FrameLayout, so the lookup in bind casts to
   * that class and fails if the layout declares another.
   */
  @NonNull
  public final RoundFrameLayout listContainer;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final CommSearchView searchView;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Instances are created only from bind, after all five lookups have passed.
   */
  private ActivityKfOrgSkuBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTop,
      @NonNull RoundFrameLayout listContainer, @NonNull LinearLayout llHead,
      @NonNull CommSearchView searchView, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.listContainer = listContainer;
    this.llHead = llHead;
    this.searchView = searchView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKfOrgSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKfOrgSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach as false even when attachToParent is true, then adds the root itself below.
    // Passing a null parent together with true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_kf_org_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKfOrgSkuBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it still holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.flTop;
      // Each cast throws ClassCastException if the view with that id has a different class, even
      // though it is non-null.
      FrameLayout flTop = (FrameLayout) rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.listContainer;
      RoundFrameLayout listContainer = (RoundFrameLayout) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.llHead;
      LinearLayout llHead = (LinearLayout) rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.searchView;
      CommSearchView searchView = (CommSearchView) rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Every reference is non-null at this point, and the root is cast to LinearLayout to match
      // getRoot's return type.
      return new ActivityKfOrgSkuBinding((LinearLayout) rootView, flTop, listContainer, llHead,
          searchView, titleBar);
    }
    // Converts the id to package:id/name, for example naming flTop when the very first lookup
    // fails and no other id was checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
