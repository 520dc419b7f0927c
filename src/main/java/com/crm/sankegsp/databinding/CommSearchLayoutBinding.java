/*
 * Binds the comm_search_layout layout: an XEditText input, a filter icon, a RoundFrameLayout box
 * and a text view under a LinearLayout root. bind resolves the four children in declaration order
 * and fails on the first missing one, so every public field is non-null once a binding exists.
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
import com.xw.repo.XEditText;

import net.csdn.roundview.RoundFrameLayout;

public final class CommSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RoundFrameLayout searchBox;

  @NonNull
  public final TextView tvSearch;

  private CommSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull XEditText etSearch,
      @NonNull ImageView ivFilter, @NonNull RoundFrameLayout searchBox,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivFilter = ivFilter;
    this.searchBox = searchBox;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With inflate(inflater), parent is null, so the root's layout params from the XML are not
    // resolved against any container.
    View root = inflater.inflate(R.layout.comm_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs in this layout mix snake_case (et_search, tv_search) and camelCase (ivFilter,
      // searchBox), while the field names are all camelCase. Renaming an ID in the XML means
      // changing the matching R.id reference here.
      id = R.id.et_search;
      XEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.searchBox;
      RoundFrameLayout searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new CommSearchLayoutBinding((LinearLayout) rootView, etSearch, ivFilter, searchBox,
          tvSearch);
    }
    // For example, a layout with no searchBox ends with a message naming id/searchBox, even if
    // tv_search is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
