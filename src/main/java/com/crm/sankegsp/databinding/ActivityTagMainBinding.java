/*
 * Binds the activity_tag_main layout, exposing four required children: ivSearch, listContainer (a
 * FrameLayout), llSearch (a RoundLinearLayout) and titleBar. inflate builds the view tree and
 * passes its root to bind. bind finds the four children by id in that order and returns the
 * holder, or throws naming the first child it could not find.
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

public final class ActivityTagMainBinding implements ViewBinding {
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

  private ActivityTagMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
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
  public static ActivityTagMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root; a requested attach
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tag_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on the first null lookup, and id then still holds that
    // child's id.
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

      // The cast requires the top view of the layout to be a LinearLayout.
      return new ActivityTagMainBinding((LinearLayout) rootView, ivSearch, listContainer, llSearch,
          titleBar);
    }
    // Example: when llSearch is absent, id ends as R.id.llSearch, and getResourceName turns it
    // into package:id/llSearch for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
