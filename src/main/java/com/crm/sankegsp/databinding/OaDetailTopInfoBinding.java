/*
 * Binds the oa_detail_top_info layout, whose root is a RoundLinearLayout from the roundview
 * library, into typed fields that include a SuperTextView status label and a title TextView.
 * inflate builds the tree and passes it to bind. bind casts the root, then looks up the two
 * children in order, and builds the instance only if both exist.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;

import net.csdn.roundview.RoundLinearLayout;

public final class OaDetailTopInfoBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * This refers to the same object as rootView and getRoot, since bind reuses the root rather than
   * finding a child.
   */
  @NonNull
  public final RoundLinearLayout llTopRoot;

  @NonNull
  public final SuperTextView tvStatus;

  @NonNull
  public final TextView tvTitleInfo;

  private OaDetailTopInfoBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout llTopRoot, @NonNull SuperTextView tvStatus,
      @NonNull TextView tvTitleInfo) {
    this.rootView = rootView;
    this.llTopRoot = llTopRoot;
    this.tvStatus = tvStatus;
    this.tvTitleInfo = tvTitleInfo;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaDetailTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaDetailTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root proper LayoutParams without attaching it. The
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.oa_detail_top_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaDetailTopInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RoundLinearLayout therefore throws
      // ClassCastException before any missing child is checked.
      RoundLinearLayout llTopRoot = (RoundLinearLayout) rootView;

      id = R.id.tvStatus;
      // The lookup result must be a SuperTextView. A null result breaks with id set to
      // R.id.tvStatus.
      SuperTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitleInfo;
      TextView tvTitleInfo = rootView.findViewById(id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      return new OaDetailTopInfoBinding((RoundLinearLayout) rootView, llTopRoot, tvStatus,
          tvTitleInfo);
    }
    // Every break comes after an assignment to id, so here it always names the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
