/*
 * Inflates activity_login_auth and binds, under a LinearLayout root, two SuperTextViews, an
 * EasyTitleBar, a RoundImageView and a TextView. inflate always finishes in bind. bind fills the
 * private constructor only after all five lookups succeed, so every field of a returned instance
 * is non-null.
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

import com.coorchice.library.SuperTextView;
import com.crm.sankegsp.R;
import com.crm.sankegsp.widget.EasyTitleBar;

import net.csdn.roundview.RoundImageView;

public final class ActivityLoginAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView loginCancel;

  @NonNull
  public final SuperTextView loginSure;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final RoundImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * The constructor is private, so bind is the single place that creates instances.
   */
  private ActivityLoginAuthBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView loginCancel, @NonNull SuperTextView loginSure,
      @NonNull EasyTitleBar titleBar, @NonNull RoundImageView userImage,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.loginCancel = loginCancel;
    this.loginSure = loginSure;
    this.titleBar = titleBar;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and attached only by the addView below. A null parent is
    // therefore acceptable only while attachToParent is false.
    View root = inflater.inflate(R.layout.activity_login_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginAuthBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run in the order loginCancel, loginSure, titleBar, userImage, userName. The error
    // reports whatever id was written just before the failing check, so with titleBar and userName
    // both missing, the message names titleBar.
    missingId: {
      id = R.id.login_cancel;
      SuperTextView loginCancel = rootView.findViewById(id);
      if (loginCancel == null) {
        break missingId;
      }

      id = R.id.login_sure;
      SuperTextView loginSure = rootView.findViewById(id);
      if (loginSure == null) {
        break missingId;
      }

      id = R.id.titleBar;
      EasyTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_image;
      RoundImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout fails this cast with ClassCastException, even though
      // all five children were already found.
      return new ActivityLoginAuthBinding((LinearLayout) rootView, loginCancel, loginSure, titleBar,
          userImage, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
