/*
 * Inflates comm_filter_input_range_view and binds its two XEditText fields, etRangeStart and
 * etRangeEnd, plus tvName, into a holder of final fields. The inflate overloads only create the
 * tree and optionally attach it; bind does every lookup and fails fast on the first missing id.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.xw.repo.XEditText;

public final class CommFilterInputRangeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etRangeEnd;

  @NonNull
  public final XEditText etRangeStart;

  @NonNull
  public final AppCompatTextView tvName;

  private CommFilterInputRangeViewBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etRangeEnd, @NonNull XEditText etRangeStart,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.etRangeEnd = etRangeEnd;
    this.etRangeStart = etRangeStart;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommFilterInputRangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Has the same effect as inflate(inflater, null, false): the root comes back unattached and
    // without a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommFilterInputRangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens, when asked, through addView, and bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.comm_filter_input_range_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommFilterInputRangeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etRangeEnd;
      // etRangeEnd is looked up before etRangeStart, so if both are absent the exception names
      // etRangeEnd.
      XEditText etRangeEnd = rootView.findViewById(id);
      if (etRangeEnd == null) {
        break missingId;
      }

      id = R.id.etRangeStart;
      XEditText etRangeStart = rootView.findViewById(id);
      if (etRangeStart == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must also be a LinearLayout or the
      // cast throws.
      return new CommFilterInputRangeViewBinding((LinearLayout) rootView, etRangeEnd, etRangeStart,
          tvName);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
