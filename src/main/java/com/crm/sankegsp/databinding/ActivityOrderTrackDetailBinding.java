/*
 * Inflates or wraps a layout with a LinearLayout root and resolves fifteen descendant views by
 * resource id, among them FormEditView, FormSelectView and FormTextView instances, into final
 * public fields. The inflate overloads lead into bind, and bind is the only place the private
 * constructor is called, so every instance carries all fifteen views. If any lookup returns null,
 * bind throws instead of returning a partial binding.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormSelectView;
import com.crm.sankegsp.widget.FormTextView;

public final class ActivityOrderTrackDetailBinding implements ViewBinding {
  /**
   * Kept as LinearLayout because bind casts the root to that class; any other root type makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the following view fields are set once in the constructor and never reassigned; bind
   * only passes them in after checking each is non-null.
   */
  @NonNull
  public final FormEditView fevRemark;

  @NonNull
  public final FormSelectView fsvStatus;

  @NonNull
  public final FormTextView ftvAddress;

  @NonNull
  public final FormTextView ftvExpressName;

  @NonNull
  public final FormTextView ftvExpressNo;

  @NonNull
  public final FormTextView ftvNo;

  @NonNull
  public final FormTextView ftvPayAmount;

  @NonNull
  public final FormTextView ftvPhone;

  @NonNull
  public final FormTextView ftvRealName;

  @NonNull
  public final FormTextView ftvSendTime;

  @NonNull
  public final FormTextView ftvSupervisorName;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  private ActivityOrderTrackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevRemark, @NonNull FormSelectView fsvStatus,
      @NonNull FormTextView ftvAddress, @NonNull FormTextView ftvExpressName,
      @NonNull FormTextView ftvExpressNo, @NonNull FormTextView ftvNo,
      @NonNull FormTextView ftvPayAmount, @NonNull FormTextView ftvPhone,
      @NonNull FormTextView ftvRealName, @NonNull FormTextView ftvSendTime,
      @NonNull FormTextView ftvSupervisorName, @NonNull LinearLayout llAdd,
      @NonNull RecyclerView rv, @NonNull EasyTitleBar titleBar, @NonNull TextView tvAdd) {
    // Plain assignment with no checks; the lookups in bind are what guarantee these references are
    // non-null.
    this.rootView = rootView;
    this.fevRemark = fevRemark;
    this.fsvStatus = fsvStatus;
    this.ftvAddress = ftvAddress;
    this.ftvExpressName = ftvExpressName;
    this.ftvExpressNo = ftvExpressNo;
    this.ftvNo = ftvNo;
    this.ftvPayAmount = ftvPayAmount;
    this.ftvPhone = ftvPhone;
    this.ftvRealName = ftvRealName;
    this.ftvSendTime = ftvSendTime;
    this.ftvSupervisorName = ftvSupervisorName;
    this.llAdd = llAdd;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTrackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: the returned view is the layout root, which is what bind
    // must receive. When attachToParent is true, parent cannot be null, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_order_track_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a view is missing the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTrackDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups go in this fixed order and stop at the first miss; with fevRemark and fsvStatus
      // found but ftvAddress missing, the third check breaks out and only that resource is named,
      // even if later views are also missing.
      id = R.id.fevRemark;
      FormEditView fevRemark = rootView.findViewById(id);
      if (fevRemark == null) {
        break missingId;
      }

      id = R.id.fsvStatus;
      FormSelectView fsvStatus = rootView.findViewById(id);
      if (fsvStatus == null) {
        break missingId;
      }

      id = R.id.ftvAddress;
      FormTextView ftvAddress = rootView.findViewById(id);
      if (ftvAddress == null) {
        break missingId;
      }

      id = R.id.ftvExpressName;
      FormTextView ftvExpressName = rootView.findViewById(id);
      if (ftvExpressName == null) {
        break missingId;
      }

      id = R.id.ftvExpressNo;
      FormTextView ftvExpressNo = rootView.findViewById(id);
      if (ftvExpressNo == null) {
        break missingId;
      }

      id = R.id.ftvNo;
      FormTextView ftvNo = rootView.findViewById(id);
      if (ftvNo == null) {
        break missingId;
      }

      id = R.id.ftvPayAmount;
      FormTextView ftvPayAmount = rootView.findViewById(id);
      if (ftvPayAmount == null) {
        break missingId;
      }

      id = R.id.ftvPhone;
      FormTextView ftvPhone = rootView.findViewById(id);
      if (ftvPhone == null) {
        break missingId;
      }

      id = R.id.ftvRealName;
      FormTextView ftvRealName = rootView.findViewById(id);
      if (ftvRealName == null) {
        break missingId;
      }

      id = R.id.ftvSendTime;
      FormTextView ftvSendTime = rootView.findViewById(id);
      if (ftvSendTime == null) {
        break missingId;
      }

      id = R.id.ftvSupervisorName;
      FormTextView ftvSupervisorName = rootView.findViewById(id);
      if (ftvSupervisorName == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Last lookup; passing it means all fifteen views were found.
      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every lookup has succeeded.
      return new ActivityOrderTrackDetailBinding((LinearLayout) rootView, fevRemark, fsvStatus,
          ftvAddress, ftvExpressName, ftvExpressNo, ftvNo, ftvPayAmount, ftvPhone, ftvRealName,
          ftvSendTime, ftvSupervisorName, llAdd, rv, titleBar, tvAdd);
    }
    // getResourceName converts the resource id held at the break into a readable resource name so
    // the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
