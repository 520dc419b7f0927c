/*
 * Binds a customer exchange record row, with a RoundLinearLayout root and six required TextView
 * children. inflate creates the tree from order_cus_exchange_rv_item and passes it to bind, which
 * resolves the six ids in order and then constructs the instance. The first missing id aborts with
 * a NullPointerException naming it.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

import net.csdn.roundview.RoundLinearLayout;

public final class OrderCusExchangeRvItemBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * All six children share the TextView type, so only their ids tell them apart.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCustomerStatus;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * With six same-typed TextView parameters, the compiler cannot catch arguments passed out of
   * order. bind's call must keep this exact sequence.
   */
  private OrderCusExchangeRvItemBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvCustomerStatus, @NonNull TextView tvDirection,
      @NonNull TextView tvKf, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvCustomerStatus = tvCustomerStatus;
    this.tvDirection = tvDirection;
    this.tvKf = tvKf;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCusExchangeRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and attaching off, returning a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCusExchangeRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A true attachToParent with a null parent fails at the addView
    // call.
    View root = inflater.inflate(R.layout.order_cus_exchange_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCusExchangeRvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recently tried lookup, which the code after this block relies on to
    // name the failure.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCustomerStatus;
      TextView tvCustomerStatus = rootView.findViewById(id);
      if (tvCustomerStatus == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      TextView tvDirection = rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvKf;
      TextView tvKf = rootView.findViewById(id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root that is not a RoundLinearLayout.
      return new OrderCusExchangeRvItemBinding((RoundLinearLayout) rootView, tvContent,
          tvCustomerStatus, tvDirection, tvKf, tvName, tvTime);
    }
    // Example: if tvKf is absent, the lookups for tvContent, tvCustomerStatus and tvDirection
    // succeed, and the error names tvKf. tvName and tvTime are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
