/*
 * Binds the menu_title_tab layout, a LinearLayout root with an arrow ImageView and a title
 * TextView, into typed fields. inflate creates the tree and hands it to bind. bind resolves both
 * children by id and fails with a named id if either one is absent.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class MenuTitleTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvMenuTabTitle;

  private MenuTitleTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDown,
      @NonNull TextView tvMenuTabTitle) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.tvMenuTabTitle = tvMenuTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTitleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuTitleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams during inflation. Attaching happens afterwards, and
    // only when the flag asks for it.
    View root = inflater.inflate(R.layout.menu_title_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuTitleTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // ivDown is checked first, so if both children are missing, only iv_down appears in the
      // error.
      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tv_menu_tab_title;
      TextView tvMenuTabTitle = rootView.findViewById(id);
      if (tvMenuTabTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MenuTitleTabBinding((LinearLayout) rootView, ivDown, tvMenuTabTitle);
    }
    // id holds the last id assigned before the break, which is the one whose lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
