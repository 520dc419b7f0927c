/*
 * Binds the customer_distribution_rv_item layout, whose root is a LinearLayout. inflate creates
 * the view tree and bind collects a check box, a ConstraintLayout and five TextViews by id. bind
 * also exposes the root a second time as swipeMenuLayout. Lookups run in a fixed order, and the
 * first id that cannot be found aborts binding with an exception naming it. An object is returned
 * only when every child was found.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class CustomerDistributionRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cb;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout swipeMenuLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private CustomerDistributionRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cb, @NonNull ConstraintLayout clContent,
      @NonNull LinearLayout swipeMenuLayout, @NonNull TextView tvAddress, @NonNull TextView tvKf,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cb = cb;
    this.clContent = clContent;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvAddress = tvAddress;
    this.tvKf = tvKf;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDistributionRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is involved, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDistributionRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added manually below, so bind
    // always sees the item root. A null parent together with attachToParent true fails at addView
    // with NullPointerException.
    View root = inflater.inflate(R.layout.customer_distribution_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDistributionRvItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // Each break leaves id holding the id whose lookup returned null. The code after the block
    // reports it.
    missingId: {
      id = R.id.cb;
      AppCompatCheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, so this step cannot break out. A root
      // that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout swipeMenuLayout = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvKf;
      TextView tvKf = rootView.findViewById(id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Only reached after the cb, clContent, tv_address, tvKf, tv_level, tv_name and tv_phone
      // lookups all succeeded.
      return new CustomerDistributionRvItemBinding((LinearLayout) rootView, cb, clContent,
          swipeMenuLayout, tvAddress, tvKf, tvLevel, tvName, tvPhone);
    }
    // Converts the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
