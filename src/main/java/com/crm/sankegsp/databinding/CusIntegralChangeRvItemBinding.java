/*
 * Holds the RoundLinearLayout root of cus_integral_change_rv_item and its four TextViews. inflate
 * builds the tree from the layout and passes the root to bind. bind looks up tvDesc, tvIntegral,
 * tvName and tvTime in that order and constructs the binding only if all four are found.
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

public final class CusIntegralChangeRvItemBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so every instance comes from bind after each reference has been
   * checked for null.
   */
  private CusIntegralChangeRvItemBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvIntegral, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    // Returns the same object that was passed to bind, so adding it to a container or removing it
    // acts on the item itself.
    return rootView;
  }

  @NonNull
  public static CusIntegralChangeRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusIntegralChangeRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, which keeps root as the item
    // view.
    View root = inflater.inflate(R.layout.cus_integral_change_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusIntegralChangeRvItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If tvDesc is present but tvIntegral is not, control leaves the block at the second break
    // with id set to R.id.tvIntegral.
    missingId: {
      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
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

      return new CusIntegralChangeRvItemBinding((RoundLinearLayout) rootView, tvDesc, tvIntegral,
          tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
