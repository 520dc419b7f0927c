/*
 * Binds the oa_flow_layout layout, a RoundLinearLayout root holding a RecyclerView, into typed
 * fields. inflate builds the tree and passes it to bind. bind reuses the root as the box field and
 * then requires the RecyclerView child to be present before it constructs the instance.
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

public final class OaFlowLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * This points at the same object as rootView rather than at a separate child.
   */
  @NonNull
  public final RoundLinearLayout llAddFlowBox;

  @NonNull
  public final RecyclerView rvAddFlow;

  private OaFlowLayoutBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout llAddFlowBox, @NonNull RecyclerView rvAddFlow) {
    this.rootView = rootView;
    this.llAddFlowBox = llAddFlowBox;
    this.rvAddFlow = rvAddFlow;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OaFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its LayoutParams without attaching it. The addView call below
    // attaches it on request.
    View root = inflater.inflate(R.layout.oa_flow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaFlowLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // If the root is not a RoundLinearLayout, this cast throws ClassCastException before the
      // RecyclerView is looked up.
      RoundLinearLayout llAddFlowBox = (RoundLinearLayout) rootView;

      id = R.id.rvAddFlow;
      RecyclerView rvAddFlow = rootView.findViewById(id);
      if (rvAddFlow == null) {
        break missingId;
      }

      return new OaFlowLayoutBinding((RoundLinearLayout) rootView, llAddFlowBox, rvAddFlow);
    }
    // rvAddFlow is the only lookup in this method, so the error always names R.id.rvAddFlow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
