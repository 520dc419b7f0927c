/*
 * Binds the activity_exchange_detail layout to typed fields; all six child views it looks up are
 * FormTextView. inflate creates the tree and passes the root to bind, which finds each child by id
 * in a fixed order and builds the instance through the private constructor. The first missing id
 * ends bind with a NullPointerException, so callers receive either a fully populated binding or no
 * binding.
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
import com.crm.sankegsp.widget.FormTextView;

public final class ActivityExchangeDetailBinding implements ViewBinding {
  /**
   * Outer view of the layout, handed back unchanged by getRoot. It must be a LinearLayout for
   * bind's cast to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public fields, set once and never null after construction.
   */
  @NonNull
  public final FormTextView ftvContent;

  @NonNull
  public final FormTextView ftvDirection;

  @NonNull
  public final FormTextView ftvKf;

  @NonNull
  public final FormTextView ftvName;

  @NonNull
  public final FormTextView ftvOrderId;

  @NonNull
  public final FormTextView ftvTime;

  /**
   * Private, so an instance can only come from bind with every view already resolved.
   */
  private ActivityExchangeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FormTextView ftvContent, @NonNull FormTextView ftvDirection,
      @NonNull FormTextView ftvKf, @NonNull FormTextView ftvName,
      @NonNull FormTextView ftvOrderId, @NonNull FormTextView ftvTime) {
    this.rootView = rootView;
    this.ftvContent = ftvContent;
    this.ftvDirection = ftvDirection;
    this.ftvKf = ftvKf;
    this.ftvName = ftvName;
    this.ftvOrderId = ftvOrderId;
    this.ftvTime = ftvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns this layout's root and not the parent.
    // Attaching, if asked for, is done separately just below.
    View root = inflater.inflate(R.layout.activity_exchange_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and falls to the code that reports id as missing.
    missingId: {
      id = R.id.ftvContent;
      // Because all six fields share one type, a mix-up of ids in the layout would not fail the
      // casts and would only place views in the wrong fields.
      FormTextView ftvContent = (FormTextView) rootView.findViewById(id);
      if (ftvContent == null) {
        break missingId;
      }

      id = R.id.ftvDirection;
      FormTextView ftvDirection = (FormTextView) rootView.findViewById(id);
      if (ftvDirection == null) {
        break missingId;
      }

      id = R.id.ftvKf;
      FormTextView ftvKf = (FormTextView) rootView.findViewById(id);
      if (ftvKf == null) {
        break missingId;
      }

      id = R.id.ftvName;
      FormTextView ftvName = (FormTextView) rootView.findViewById(id);
      if (ftvName == null) {
        break missingId;
      }

      id = R.id.ftvOrderId;
      FormTextView ftvOrderId = (FormTextView) rootView.findViewById(id);
      if (ftvOrderId == null) {
        break missingId;
      }

      id = R.id.ftvTime;
      FormTextView ftvTime = (FormTextView) rootView.findViewById(id);
      if (ftvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new ActivityExchangeDetailBinding((LinearLayout) rootView, ftvContent, ftvDirection,
          ftvKf, ftvName, ftvOrderId, ftvTime);
    }
    // Example: if ftvKf is missing, ftvContent and ftvDirection are found, id becomes R.id.ftvKf,
    // and the thrown message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
