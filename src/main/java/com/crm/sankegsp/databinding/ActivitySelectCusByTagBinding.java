/*
 * Binds the activity_select_cus_by_tag layout to four typed views: a FrameLayout list container
 * and the TextViews tvCancel, tvOk and tvTitle. It offers the same three entry points as the other
 * bindings. bind needs the root to be a LinearLayout and all four ids to resolve; otherwise it
 * throws rather than returning an object with null fields.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class ActivitySelectCusByTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike ActivitySelectCusBinding, this layout binds no search views, only the container and the
   * three text views.
   */
  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectCusByTagBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout listContainer, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCusByTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the addView branch, which needs a parent,
    // is never taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCusByTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_cus_by_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCusByTagBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id for the error message.
    int id;
    // Lookups run listContainer, tvCancel, tvOk, tvTitle; if tvOk is absent, id holds R.id.tvOk
    // when the block exits and tvTitle is never searched.
    missingId: {
      id = R.id.listContainer;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySelectCusByTagBinding((LinearLayout) rootView, listContainer, tvCancel,
          tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
