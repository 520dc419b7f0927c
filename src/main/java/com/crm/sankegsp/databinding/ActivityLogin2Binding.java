/*
 * Inflates activity_login2 and binds sixteen views under a FrameLayout root. They include the
 * account, code and password inputs, a checkbox, two RoundFrameLayout containers, a SuperTextView,
 * a NestedScrollView, and several TextViews and ImageViews. inflate builds the tree and passes it
 * to bind, which can also be called directly on a tree that is already inflated. bind resolves the
 * views one at a time, in the order the fields are declared, and builds the instance only after
 * the last one is found. The first lookup that returns null aborts the whole binding with an
 * exception.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.xw.repo.XEditText;

import net.csdn.roundview.RoundFrameLayout;

public final class ActivityLogin2Binding implements ViewBinding {
  /**
   * This is the layout root, typed as FrameLayout, and bind enforces that type with a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSwitchUrl;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  /**
   * The lookup is typed, so the view declared under et_account must be an XEditText or a subclass
   * of it.
   */
  @NonNull
  public final XEditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivDeviceCode;

  @NonNull
  public final ImageView ivPasswordLook;

  @NonNull
  public final RoundFrameLayout llModeCode;

  @NonNull
  public final RoundFrameLayout llModePassword;

  @NonNull
  public final SuperTextView login;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvModePassword;

  @NonNull
  public final TextView tvModePhone;

  @NonNull
  public final TextView tvYs;

  /**
   * The root and all sixteen child references are stored once in final fields. The constructor is
   * private, so bind is the only way to build an instance.
   */
  private ActivityLogin2Binding(@NonNull FrameLayout rootView, @NonNull TextView btnSwitchUrl,
      @NonNull AppCompatCheckBox cbAgree, @NonNull XEditText etAccount, @NonNull EditText etCode,
      @NonNull EditText etPassword, @NonNull ImageView ivDeviceCode,
      @NonNull ImageView ivPasswordLook, @NonNull RoundFrameLayout llModeCode,
      @NonNull RoundFrameLayout llModePassword, @NonNull SuperTextView login,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvGetCode, @NonNull TextView tvHello,
      @NonNull TextView tvModePassword, @NonNull TextView tvModePhone, @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.btnSwitchUrl = btnSwitchUrl;
    this.cbAgree = cbAgree;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.ivDeviceCode = ivDeviceCode;
    this.ivPasswordLook = ivPasswordLook;
    this.llModeCode = llModeCode;
    this.llModePassword = llModePassword;
    this.login = login;
    this.scrollView = scrollView;
    this.tvGetCode = tvGetCode;
    this.tvHello = tvHello;
    this.tvModePassword = tvModePassword;
    this.tvModePhone = tvModePhone;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This form inflates without a parent and without attaching, so the layout_ attributes on the
   * XML root get no container to build layout params from.
   */
  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so the inflater never attaches the view.
    // Attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The IDs mix naming styles, such as btn_switch_url and ivDeviceCode, while every field is
    // camelCase. Each R.id name here must match the android:id used in the layout.
    missingId: {
      id = R.id.btn_switch_url;
      TextView btnSwitchUrl = rootView.findViewById(id);
      if (btnSwitchUrl == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      AppCompatCheckBox cbAgree = rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_account;
      XEditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivDeviceCode;
      ImageView ivDeviceCode = rootView.findViewById(id);
      if (ivDeviceCode == null) {
        break missingId;
      }

      id = R.id.iv_password_look;
      ImageView ivPasswordLook = rootView.findViewById(id);
      if (ivPasswordLook == null) {
        break missingId;
      }

      id = R.id.ll_mode_code;
      RoundFrameLayout llModeCode = rootView.findViewById(id);
      if (llModeCode == null) {
        break missingId;
      }

      id = R.id.ll_mode_password;
      RoundFrameLayout llModePassword = rootView.findViewById(id);
      if (llModePassword == null) {
        break missingId;
      }

      // Each lookup also casts to the field's type. A view under R.id.login that is not a
      // SuperTextView throws ClassCastException here instead of yielding null.
      id = R.id.login;
      SuperTextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_getCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvHello;
      TextView tvHello = rootView.findViewById(id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvModePassword;
      TextView tvModePassword = rootView.findViewById(id);
      if (tvModePassword == null) {
        break missingId;
      }

      id = R.id.tvModePhone;
      TextView tvModePhone = rootView.findViewById(id);
      if (tvModePhone == null) {
        break missingId;
      }

      // This is the last of sixteen checks. If tv_getCode and tv_ys were both absent, the break at
      // tv_getCode fires first and only that name is reported.
      id = R.id.tv_ys;
      TextView tvYs = rootView.findViewById(id);
      if (tvYs == null) {
        break missingId;
      }

      return new ActivityLogin2Binding((FrameLayout) rootView, btnSwitchUrl, cbAgree, etAccount,
          etCode, etPassword, ivDeviceCode, ivPasswordLook, llModeCode, llModePassword, login,
          scrollView, tvGetCode, tvHello, tvModePassword, tvModePhone, tvYs);
    }
    // This point is reached only through a break, when id holds the first missing view.
    // getResourceName gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
