/*
 * Binds the dialog_kf_order_track_set layout, a LinearLayout root with a single CommFilterPickView
 * child. Inflating through either overload ends in bind, which looks up that one child and throws
 * NullPointerException naming its id if it is absent. The binding keeps the root and the child in
 * final fields.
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
import com.crm.sankegsp.widget.CommFilterPickView;

/**
 * Dialog kf order track set 的 view binding。
 */
@SuppressWarnings("all")
public final class DialogKfOrderTrackSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommFilterPickView cfpvSetUser;

  private DialogKfOrderTrackSetBinding(@NonNull LinearLayout rootView,
      @NonNull CommFilterPickView cfpvSetUser) {
    this.rootView = rootView;
    this.cfpvSetUser = cfpvSetUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKfOrderTrackSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKfOrderTrackSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, because attach is false; that root is what bind
    // casts and searches.
    View root = inflater.inflate(R.layout.dialog_kf_order_track_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKfOrderTrackSetBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // With a single lookup, id can only be R.id.cfpvSetUser when the block is left by break.
    missingId: {
      id = R.id.cfpvSetUser;
      CommFilterPickView cfpvSetUser = rootView.findViewById(id);
      if (cfpvSetUser == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup, so a wrong root type only appears as
      // ClassCastException once the child was found.
      return new DialogKfOrderTrackSetBinding((LinearLayout) rootView, cfpvSetUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
