/*
 * Binds the views of the session_img_rec layout to typed public fields. Both inflate overloads
 * inflate that layout and pass the root to bind. bind finds each required ID below the root and
 * builds the object through the private constructor. If any ID is absent it throws instead, naming
 * that ID, so a returned object never holds a null field.
 */
package com.crm.sankegsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.crm.sankegsp.R;

import net.csdn.roundview.CircleImageView;

public final class SessionImgRecBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot; it must itself be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here bubble is a LinearLayout, so the bubble ID in this layout must belong to a LinearLayout
   * or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind builds instances, and only after all nine lookups returned non-null
   * views.
   */
  private SessionImgRecBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bubble,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivError, @NonNull ImageView ivPic,
      @NonNull LinearLayout llError, @NonNull ProgressBar pbSending, @NonNull TextView tvName,
      @NonNull TextView tvRetry, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.ivPic = ivPic;
    this.llError = llError;
    this.pbSending = pbSending;
    this.tvName = tvName;
    this.tvRetry = tvRetry;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionImgRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionImgRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attachToRoot is false; parent only shapes the
    // root's layout params. A true attachToParent with a null parent fails at addView, so callers
    // pass a parent in that case.
    View root = inflater.inflate(R.layout.session_img_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionImgRecBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so when a break leaves the block it still names the view
    // that failed. For example, missing llError and tvRetry reports llError.
    int id;
    missingId: {
      id = R.id.bubble;
      // findViewById checks rootView itself and then its children; the result is cast to the
      // local's type on assignment.
      LinearLayout bubble = rootView.findViewById(id);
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

      id = R.id.llError;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.pbSending;
      ProgressBar pbSending = rootView.findViewById(id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; a root that is not a LinearLayout fails this
      // cast.
      return new SessionImgRecBinding((LinearLayout) rootView, bubble, ivAvatar, ivError, ivPic,
          llError, pbSending, tvName, tvRetry, tvTime);
    }
    // The resource name of the failed ID, for example its full package:id/name form, goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
