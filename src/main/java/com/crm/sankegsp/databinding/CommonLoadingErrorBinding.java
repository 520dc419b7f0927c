/*
 * Gives typed access to the error-state layout: a guideline, an error image and three text views,
 * one of them a reload control. inflate builds the layout and passes its root to bind. bind checks
 * for each child in turn and returns a binding only when all five exist, otherwise throwing with
 * the missing ID's name.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

public final class CommonLoadingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivErrorImg;

  @NonNull
  public final TextView tvMiniTips;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvTitleTips;

  /**
   * Private; bind is the only caller, and it passes non-null views only.
   */
  private CommonLoadingErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView ivErrorImg, @NonNull TextView tvMiniTips, @NonNull TextView tvReload,
      @NonNull TextView tvTitleTips) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivErrorImg = ivErrorImg;
    this.tvMiniTips = tvMiniTips;
    this.tvReload = tvReload;
    this.tvTitleTips = tvTitleTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root is returned; attaching, when asked for,
    // is done by the addView that follows.
    View root = inflater.inflate(R.layout.common_loading_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingErrorBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the exception after the labeled block can name the exact
    // view that was not found.
    int id;
    missingId: {
      // The guideline is checked first, so if it and any text view are both missing, the message
      // names the guideline.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_error_img;
      ImageView ivErrorImg = rootView.findViewById(id);
      if (ivErrorImg == null) {
        break missingId;
      }

      id = R.id.tv_mini_tips;
      TextView tvMiniTips = rootView.findViewById(id);
      if (tvMiniTips == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tv_title_tips;
      TextView tvTitleTips = rootView.findViewById(id);
      if (tvTitleTips == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new CommonLoadingErrorBinding((ConstraintLayout) rootView, guideline, ivErrorImg,
          tvMiniTips, tvReload, tvTitleTips);
    }
    // Runs only after a break out of the labeled block; a successful bind has already returned
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
