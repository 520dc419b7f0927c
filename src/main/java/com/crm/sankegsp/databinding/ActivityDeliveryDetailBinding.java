/*
 * Binds layout activity_delivery_detail, a LinearLayout root with three DataTextView children, to
 * public final fields. inflate produces the root and hands it to bind. bind finds the three
 * children by ID and returns an instance only when all are present.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.DataTextView;

public final class ActivityDeliveryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DataTextView dtvDelivery;

  @NonNull
  public final DataTextView dtvDeliveryName;

  @NonNull
  public final DataTextView dtvDeliveryNumber;

  private ActivityDeliveryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DataTextView dtvDelivery, @NonNull DataTextView dtvDeliveryName,
      @NonNull DataTextView dtvDeliveryNumber) {
    this.rootView = rootView;
    this.dtvDelivery = dtvDelivery;
    this.dtvDeliveryName = dtvDeliveryName;
    this.dtvDeliveryNumber = dtvDeliveryNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the root itself, which bind expects.
    // When attachToParent is true the next line adds it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_delivery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks out with id at that child's ID. With only dtvDeliveryNumber absent,
    // two lookups pass and the third breaks, so the message names dtvDeliveryNumber.
    missingId: {
      id = R.id.dtvDelivery;
      DataTextView dtvDelivery = rootView.findViewById(id);
      if (dtvDelivery == null) {
        break missingId;
      }

      id = R.id.dtvDeliveryName;
      DataTextView dtvDeliveryName = rootView.findViewById(id);
      if (dtvDeliveryName == null) {
        break missingId;
      }

      id = R.id.dtvDeliveryNumber;
      DataTextView dtvDeliveryNumber = rootView.findViewById(id);
      if (dtvDeliveryNumber == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityDeliveryDetailBinding((LinearLayout) rootView, dtvDelivery,
          dtvDeliveryName, dtvDeliveryNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
