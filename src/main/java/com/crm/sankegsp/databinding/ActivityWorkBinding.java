/*
 * Binds the activity_work layout: a root LinearLayout holding an ImageView ivSearch, a
 * RoundLinearLayout llSearch, a FrameLayout listContainer and a title bar. bind looks up the four
 * children in a fixed order and stops at the first one absent, so a constructed binding holds four
 * non-null views. The inflate overloads only create the view tree and then delegate to bind.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;

import net.csdn.roundview.RoundLinearLayout;

public final class ActivityWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final RoundLinearLayout llSearch;

  @NonNull
  public final EasyTitleBar titleBar;

  private ActivityWorkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull FrameLayout listContainer, @NonNull RoundLinearLayout llSearch,
      @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.listContainer = listContainer;
    this.llSearch = llSearch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkBinding bind(@NonNull View rootView) {
    // Always records the ID being tried, so when a lookup fails the code after the labeled block
    // knows which one to report.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception;
    // reaching the return means every lookup succeeded.
    missingId: {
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

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a wrong root type would be.
      return new ActivityWorkBinding((LinearLayout) rootView, ivSearch, listContainer, llSearch,
          titleBar);
    }
    // Example: if llSearch is absent but ivSearch and listContainer exist, id holds R.id.llSearch,
    // the message names llSearch, and titleBar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
