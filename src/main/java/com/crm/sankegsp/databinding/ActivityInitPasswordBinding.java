/*
 * Binds the activity_init_password layout to typed fields. bind resolves five child views and one
 * nested layout, bottomLayout, for which it builds a CommonFormBottomSubmitBtnBinding. It passes
 * all of these with the root to the private constructor. inflate creates the tree and calls bind.
 * The first id not found stops bind with a NullPointerException naming it. Resource ids mix
 * underscored and camel-case names while every field is camel case.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;

public final class ActivityInitPasswordBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; bind's cast requires the layout's outer element to have
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the nested bottom layout rather than a view, so its inner views are reached
   * through this field.
   */
  @NonNull
  public final CommonFormBottomSubmitBtnBinding bottomLayout;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final TextView tvSafeTip;

  /**
   * Private, so only bind builds instances, after all its checks pass.
   */
  private ActivityInitPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonFormBottomSubmitBtnBinding bottomLayout,
      @NonNull EditText etConfirmPassword, @NonNull EditText etOldPassword,
      @NonNull EditText etPassword, @NonNull EasyTitleBar titleBar, @NonNull TextView tvSafeTip) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.etConfirmPassword = etConfirmPassword;
    this.etOldPassword = etOldPassword;
    this.etPassword = etPassword;
    this.titleBar = titleBar;
    this.tvSafeTip = tvSafeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root reaches bind; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_init_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the view that was not found.
    missingId: {
      id = R.id.bottomLayout;
      // Fetched as a plain View, since only its presence is checked here before the nested binding
      // takes it.
      View bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The nested binding is built before the later lookups, so it is created even if a view
      // further down is missing and bind then throws.
      CommonFormBottomSubmitBtnBinding bindingBottomLayout = CommonFormBottomSubmitBtnBinding.bind(bottomLayout);

      // The id et_confirm_password fills etConfirmPassword, while etOldPassword keeps the same
      // name as its id; the field names do not show which style each id uses.
      id = R.id.et_confirm_password;
      EditText etConfirmPassword = (EditText) rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      EditText etOldPassword = (EditText) rootView.findViewById(id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = (EasyTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSafeTip;
      TextView tvSafeTip = (TextView) rootView.findViewById(id);
      if (tvSafeTip == null) {
        break missingId;
      }

      return new ActivityInitPasswordBinding((LinearLayout) rootView, bindingBottomLayout,
          etConfirmPassword, etOldPassword, etPassword, titleBar, tvSafeTip);
    }
    // Example: if et_password is absent, bottomLayout, et_confirm_password and etOldPassword are
    // found, and the message ends with the full resource name of et_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
