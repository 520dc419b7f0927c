/*
 * Binds the menu_sort_rv_item layout, a LinearLayout root that holds a CheckBox and a TextView,
 * into typed fields. Instances come only from inflate or bind. bind checks each child in turn
 * before it calls the private constructor.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class MenuSortRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  /**
   * This is the same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout llRecommendSort;

  @NonNull
  public final TextView tvSort;

  private MenuSortRvItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull LinearLayout llRecommendSort, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.cb = cb;
    this.llRecommendSort = llRecommendSort;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSortRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSortRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root here. The view is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.menu_sort_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSortRvItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      // The root itself serves as the recommend-sort container, so no lookup is done and id keeps
      // its last value. A root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout llRecommendSort = (LinearLayout) rootView;

      id = R.id.tvSort;
      // If tvSort is missing, id holds R.id.tvSort at the break and that name is reported. If cb
      // is missing, R.id.cb is reported instead.
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      return new MenuSortRvItemBinding((LinearLayout) rootView, cb, llRecommendSort, tvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
