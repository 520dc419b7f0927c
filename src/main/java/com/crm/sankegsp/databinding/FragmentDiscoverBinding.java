/*
 * Binds the two views of the fragment_discover layout, a FrameLayout list container and a title
 * TextView, under a LinearLayout root. inflate creates the tree and bind looks up listContainer
 * and then tvTitle. bind returns the binding only when both are found, and otherwise throws with
 * the missing id's resource name.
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

/**
 * Holds the views of R.layout.fragment_discover. Every field is non-null once bind returns.
 */
public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, which checks both children first.
   */
  private FragmentDiscoverBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout listContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attachToParent false, the parent only shapes the root's layout params.
    // With true, the root is also added to it.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // If listContainer is missing, tvTitle is never looked up and the error names listContainer.
    missingId: {
      id = R.id.listContainer;
      FrameLayout listContainer = (FrameLayout) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentDiscoverBinding((LinearLayout) rootView, listContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
