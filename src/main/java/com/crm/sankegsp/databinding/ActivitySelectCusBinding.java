/*
 * Binds the activity_select_cus layout to nine child views: a search EditText with its ImageView
 * icon and a RoundLinearLayout frame, a FlexboxLayout, a LinearLayout llTagBox, a FrameLayout list
 * container, and three TextViews tvCancel, tvOk and tvTitle. Screen code gets an instance through
 * inflate or bind and then reads the public fields. bind resolves each id in the order the fields
 * are declared and never builds a partial binding; it throws with the resource name of the first
 * missing id instead. The root must be a LinearLayout.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.google.android.flexbox.FlexboxLayout;

import net.csdn.roundview.RoundLinearLayout;

public final class ActivitySelectCusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Comes from the com.google.android.flexbox library; the layout element must be a FlexboxLayout,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flexLayout;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout listContainer;

  /**
   * Uses RoundLinearLayout from net.csdn.roundview, a different class from the project's
   * RoundCircleLinearLayout; the layout element must match this exact type or a subclass.
   */
  @NonNull
  public final RoundLinearLayout llSearch;

  @NonNull
  public final LinearLayout llTagBox;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectCusBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FlexboxLayout flexLayout, @NonNull ImageView ivSearch,
      @NonNull FrameLayout listContainer, @NonNull RoundLinearLayout llSearch,
      @NonNull LinearLayout llTagBox, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flexLayout = flexLayout;
    this.ivSearch = ivSearch;
    this.listContainer = listContainer;
    this.llSearch = llSearch;
    this.llTagBox = llTagBox;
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
  public static ActivitySelectCusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params here; attachToParent
    // decides whether addView runs, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_cus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCusBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flexLayout;
      FlexboxLayout flexLayout = rootView.findViewById(id);
      if (flexLayout == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.llSearch;
      RoundLinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llTagBox;
      LinearLayout llTagBox = rootView.findViewById(id);
      if (llTagBox == null) {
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

      // All nine views are passed in declaration order; this is reached only when no lookup broke
      // out of the block.
      return new ActivitySelectCusBinding((LinearLayout) rootView, etSearch, flexLayout, ivSearch,
          listContainer, llSearch, llTagBox, tvCancel, tvOk, tvTitle);
    }
    // getResourceName gives a name such as package:id/entry, which makes the message readable
    // instead of showing the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
