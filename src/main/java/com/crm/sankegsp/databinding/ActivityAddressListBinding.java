/*
 * Binds the activity_address_list layout, whose root must be a LinearLayout, and exposes two of
 * its children: a RoundFrameLayout under id listContainer and a SuperTextView under
 * tv_add_address. Either inflate overload inflates the layout and defers to bind, which checks
 * both ids and then builds the object or throws.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

import net.csdn.roundview.RoundFrameLayout;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundFrameLayout listContainer;

  @NonNull
  public final SuperTextView tvAddAddress;

  private ActivityAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundFrameLayout listContainer, @NonNull SuperTextView tvAddAddress) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.tvAddAddress = tvAddAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; attaching happens through addView when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // listContainer is checked before tv_add_address, so if both are missing the message names
    // listContainer.
    missingId: {
      id = R.id.listContainer;
      RoundFrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      SuperTextView tvAddAddress = rootView.findViewById(id);
      if (tvAddAddress == null) {
        break missingId;
      }

      return new ActivityAddressListBinding((LinearLayout) rootView, listContainer, tvAddAddress);
    }
    // Reached only when a lookup found nothing; the resource name of that id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
