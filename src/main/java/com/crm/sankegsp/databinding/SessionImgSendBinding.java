/*
 * Wraps the session_img_send layout in an object with typed fields for its views. An inflate
 * overload inflates the layout and passes the root to bind, which finds each required view by ID
 * and calls the private constructor. A missing view leads to a NullPointerException that names its
 * ID, so callers either get a fully populated object or an exception.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

import net.csdn.roundview.CircleImageView;

public final class SessionImgSendBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances only come from bind, after its null checks.
   */
  private SessionImgSendBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivError, @NonNull ImageView ivPic,
      @NonNull ProgressBar pbSending, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.ivPic = ivPic;
    this.pbSending = pbSending;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionImgSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionImgSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater itself never attaches; parent only supplies layout params.
    // Attaching happens through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.session_img_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionImgSendBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, which after a break is the missing one. For example, if ivPic is
    // absent, pbSending and tvTime are never looked up.
    int id;
    missingId: {
      id = R.id.bubble;
      // The generic findViewById result is cast to RelativeLayout on assignment, so a view of
      // another class with this ID throws ClassCastException.
      RelativeLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.pbSending;
      ProgressBar pbSending = rootView.findViewById(id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all six views were found; it also requires the root to be a LinearLayout.
      return new SessionImgSendBinding((LinearLayout) rootView, bubble, ivAvatar, ivError, ivPic,
          pbSending, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
