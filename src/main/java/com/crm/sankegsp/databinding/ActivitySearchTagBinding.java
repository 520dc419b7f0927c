/*
 * Binds the activity_search_tag layout to three typed views: a search field of the XEditText
 * library type, a FrameLayout list container and a TextView tvCancel. Callers use either inflate
 * method or call bind on an existing root. bind resolves the ids in the order etSearch,
 * listContainer, tvCancel and throws a NullPointerException naming the first one not found.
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
import com.xw.repo.XEditText;

public final class ActivitySearchTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etSearch;

  /**
   * Typed only as a FrameLayout; nothing placed inside it later can be reached through this
   * binding.
   */
  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchTagBinding(@NonNull LinearLayout rootView, @NonNull XEditText etSearch,
      @NonNull FrameLayout listContainer, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.listContainer = listContainer;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTagBinding bind(@NonNull View rootView) {
    // The first view that is missing leaves the block with its id for the error message.
    int id;
    // If etSearch and listContainer are found but tvCancel is not, the block exits with id still
    // R.id.tvCancel, and the message names that id.
    missingId: {
      id = R.id.etSearch;
      XEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // even when all three views are present.
      return new ActivitySearchTagBinding((LinearLayout) rootView, etSearch, listContainer,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
