/*
 * Binds the data_view layout: a LinearLayout root with two TextViews, tvData and tvDes. inflate
 * creates the tree and optionally attaches it to a parent, then bind looks both children up by id.
 * bind throws with the missing id's name if either lookup fails.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class DataViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDes;

  private DataViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvData,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.tvData = tvData;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the result is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never happens inside the inflater. It is done by addView below, so bind works on
    // the item root. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // On a break, id holds whichever of tvData or tvDes was not found. tvData is checked first, so
    // it is reported when both are absent.
    missingId: {
      id = R.id.tvData;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new DataViewBinding((LinearLayout) rootView, tvData, tvDes);
    }
    // The exception message carries the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
