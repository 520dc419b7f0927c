/*
 * Wraps the fragment_phone_recod_local layout, whose FrameLayout root holds two views found by id:
 * a FrameLayout named listContainer and a ShadowLayout. bind checks both in order and either
 * returns a binding or throws, naming the first missing id.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.lihang.ShadowLayout;

public final class FragmentPhoneRecodLocalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested FrameLayout, distinct from the FrameLayout root returned by getRoot.
   */
  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final ShadowLayout slMoreAction;

  private FragmentPhoneRecodLocalBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout listContainer, @NonNull ShadowLayout slMoreAction) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.slMoreAction = slMoreAction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneRecodLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach off keeps the returned view the layout root, which bind needs. The
   * manual addView then requires a non-null parent.
   */
  @NonNull
  public static FragmentPhoneRecodLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phone_recod_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneRecodLocalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.listContainer;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.slMoreAction;
      ShadowLayout slMoreAction = rootView.findViewById(id);
      if (slMoreAction == null) {
        break missingId;
      }

      // Both the root cast and the ShadowLayout lookup depend on the layout's element types. A
      // mismatch throws ClassCastException instead of the missing-view error.
      return new FragmentPhoneRecodLocalBinding((FrameLayout) rootView, listContainer, slMoreAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
