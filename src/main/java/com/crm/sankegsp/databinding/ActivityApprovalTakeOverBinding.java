/*
 * Binds the views of the activity_approval_take_over layout, whose root is a LinearLayout holding
 * a reason field, a set of radio rows, a form container, a confirm text view and a title bar.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated view to bind. Both paths end in bind, which looks up every required child by id and
 * only then calls the private constructor. Once an instance exists, each public field therefore
 * refers to a view, and the binding holds no state besides these references.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;
import com.crm.sankegsp.widget.FormEditView;
import com.crm.sankegsp.widget.FormRadioView;

public final class ActivityApprovalTakeOverBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept as the LinearLayout that bind cast it to and handed out
   * by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is set once in the constructor and is never null
   * afterwards.
   */
  @NonNull
  public final FormEditView fevReason;

  @NonNull
  public final FormRadioView frvApproval;

  @NonNull
  public final FormRadioView frvCamera;

  @NonNull
  public final FormRadioView frvComputer;

  @NonNull
  public final FormRadioView frvCupboardKey;

  @NonNull
  public final FormRadioView frvCustomerList;

  @NonNull
  public final FormRadioView frvMobile;

  @NonNull
  public final FormRadioView frvMobilePassword;

  @NonNull
  public final FormRadioView frvPassword;

  @NonNull
  public final FormRadioView frvWechatConfirm;

  @NonNull
  public final FormRadioView frvWechatCustomer;

  @NonNull
  public final FormRadioView frvWorkExchange;

  @NonNull
  public final LinearLayout llFormBox;

  @NonNull
  public final TextView stvOk;

  @NonNull
  public final EasyTitleBar titleBar;

  /**
   * Private, so bind is the only way to create an instance, and bind passes each view only after
   * checking that it is not null.
   */
  private ActivityApprovalTakeOverBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditView fevReason, @NonNull FormRadioView frvApproval,
      @NonNull FormRadioView frvCamera, @NonNull FormRadioView frvComputer,
      @NonNull FormRadioView frvCupboardKey, @NonNull FormRadioView frvCustomerList,
      @NonNull FormRadioView frvMobile, @NonNull FormRadioView frvMobilePassword,
      @NonNull FormRadioView frvPassword, @NonNull FormRadioView frvWechatConfirm,
      @NonNull FormRadioView frvWechatCustomer, @NonNull FormRadioView frvWorkExchange,
      @NonNull LinearLayout llFormBox, @NonNull TextView stvOk, @NonNull EasyTitleBar titleBar) {
    this.rootView = rootView;
    this.fevReason = fevReason;
    this.frvApproval = frvApproval;
    this.frvCamera = frvCamera;
    this.frvComputer = frvComputer;
    this.frvCupboardKey = frvCupboardKey;
    this.frvCustomerList = frvCustomerList;
    this.frvMobile = frvMobile;
    this.frvMobilePassword = frvMobilePassword;
    this.frvPassword = frvPassword;
    this.frvWechatConfirm = frvWechatConfirm;
    this.frvWechatCustomer = frvWechatCustomer;
    this.frvWorkExchange = frvWorkExchange;
    this.llFormBox = llFormBox;
    this.stvOk = stvOk;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalTakeOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is left detached and its layout_
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalTakeOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, so the returned View is the layout root
    // itself rather than parent. A non-null parent still supplies the layout params. Attachment is
    // then done by hand, so when attachToParent is true, parent must be non-null or the addView
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_approval_take_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout that lacks a view fails in the same way however
    // the binding was made.
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalTakeOverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The fixed order decides what is reported: if fevReason and titleBar were both absent, the
    // first check breaks with id equal to R.id.fevReason, so only that name appears.
    missingId: {
      id = R.id.fevReason;
      FormEditView fevReason = (FormEditView) rootView.findViewById(id);
      if (fevReason == null) {
        break missingId;
      }

      id = R.id.frvApproval;
      FormRadioView frvApproval = (FormRadioView) rootView.findViewById(id);
      if (frvApproval == null) {
        break missingId;
      }

      id = R.id.frvCamera;
      FormRadioView frvCamera = (FormRadioView) rootView.findViewById(id);
      if (frvCamera == null) {
        break missingId;
      }

      id = R.id.frvComputer;
      FormRadioView frvComputer = (FormRadioView) rootView.findViewById(id);
      if (frvComputer == null) {
        break missingId;
      }

      id = R.id.frvCupboardKey;
      FormRadioView frvCupboardKey = (FormRadioView) rootView.findViewById(id);
      if (frvCupboardKey == null) {
        break missingId;
      }

      id = R.id.frvCustomerList;
      FormRadioView frvCustomerList = (FormRadioView) rootView.findViewById(id);
      if (frvCustomerList == null) {
        break missingId;
      }

      id = R.id.frvMobile;
      FormRadioView frvMobile = (FormRadioView) rootView.findViewById(id);
      if (frvMobile == null) {
        break missingId;
      }

      id = R.id.frvMobilePassword;
      FormRadioView frvMobilePassword = (FormRadioView) rootView.findViewById(id);
      if (frvMobilePassword == null) {
        break missingId;
      }

      id = R.id.frvPassword;
      FormRadioView frvPassword = (FormRadioView) rootView.findViewById(id);
      if (frvPassword == null) {
        break missingId;
      }

      id = R.id.frvWechatConfirm;
      FormRadioView frvWechatConfirm = (FormRadioView) rootView.findViewById(id);
      if (frvWechatConfirm == null) {
        break missingId;
      }

      id = R.id.frvWechatCustomer;
      FormRadioView frvWechatCustomer = (FormRadioView) rootView.findViewById(id);
      if (frvWechatCustomer == null) {
        break missingId;
      }

      id = R.id.frvWorkExchange;
      FormRadioView frvWorkExchange = (FormRadioView) rootView.findViewById(id);
      if (frvWorkExchange == null) {
        break missingId;
      }

      id = R.id.llFormBox;
      LinearLayout llFormBox = (LinearLayout) rootView.findViewById(id);
      if (llFormBox == null) {
        break missingId;
      }

      id = R.id.stvOk;
      TextView stvOk = (TextView) rootView.findViewById(id);
      if (stvOk == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityApprovalTakeOverBinding((LinearLayout) rootView, fevReason, frvApproval,
          frvCamera, frvComputer, frvCupboardKey, frvCustomerList, frvMobile, frvMobilePassword,
          frvPassword, frvWechatConfirm, frvWechatCustomer, frvWorkExchange, llFormBox, stvOk,
          titleBar);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, so the exception message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
