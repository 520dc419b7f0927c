/*
 * Binds the main_search_tag layout, a FrameLayout root holding one SuperTextView, tvTag, and
 * exposes it as a final field. Both inflate overloads pass the built tree to bind. bind finds
 * tvTag and returns the holder, or throws a NullPointerException naming that id if the layout
 * lacks it.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

/**
 * 搜索标签格式
 */
public final class MainSearchTagBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuperTextView tvTag;

  /**
   * Only bind constructs this, once tvTag has been found.
   */
  private MainSearchTagBinding(@NonNull FrameLayout rootView, @NonNull SuperTextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the tag's own root reaches bind. When attachToParent is true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.main_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSearchTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; a null result breaks to the throw with id still set to it.
      id = R.id.tvTag;
      SuperTextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new MainSearchTagBinding((FrameLayout) rootView, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
