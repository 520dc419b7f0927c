/*
 * Binds the oa_flow_detail_layout layout, a RoundLinearLayout root holding a RecyclerView, into
 * typed fields. inflate builds the tree and passes it to bind. bind reuses the root as the box
 * field and then requires the RecyclerView child to be present.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

import net.csdn.roundview.RoundLinearLayout;

public final class OaFlowDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * This is the same object as rootView, so getRoot and this field return the same view.
   */
  @NonNull
  public final RoundLinearLayout llFlowDetailBox;

  @NonNull
  public final RecyclerView rvFlowDetail;

  private OaFlowDetailLayoutBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout llFlowDetailBox, @NonNull RecyclerView rvFlowDetail) {
    this.rootView = rootView;
    this.llFlowDetailBox = llFlowDetailBox;
    this.rvFlowDetail = rvFlowDetail;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaFlowDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaFlowDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams at this point. Attaching the root depends on
    // attachToParent.
    View root = inflater.inflate(R.layout.oa_flow_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaFlowDetailLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root is not looked up by id, and a root of any other class throws ClassCastException
      // here.
      RoundLinearLayout llFlowDetailBox = (RoundLinearLayout) rootView;

      id = R.id.rvFlowDetail;
      RecyclerView rvFlowDetail = rootView.findViewById(id);
      // This is the only lookup that can fail, so any missing-view error from this method names
      // R.id.rvFlowDetail.
      if (rvFlowDetail == null) {
        break missingId;
      }

      return new OaFlowDetailLayoutBinding((RoundLinearLayout) rootView, llFlowDetailBox,
          rvFlowDetail);
    }
    // Reached only when rvFlowDetail was null, so the reported name is always the one for
    // R.id.rvFlowDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
