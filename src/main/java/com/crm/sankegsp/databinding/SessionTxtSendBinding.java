/*
 * Gathers the views of the session_txt_send layout behind typed fields. Both inflate overloads
 * inflate that layout and then call bind. bind finds each required ID below the root and only then
 * calls the private constructor. A missing ID ends in a NullPointerException naming it, so any
 * binding returned has all six child fields and its root set.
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

public final class SessionTxtSendBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, which must be a LinearLayout.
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
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; only bind calls it, after checking each view against null.
   */
  private SessionTxtSendBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivError,
      @NonNull ProgressBar pbSending, @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivAvatar = ivAvatar;
    this.ivError = ivError;
    this.pbSending = pbSending;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionTxtSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionTxtSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; parent only builds layout params, and attaching is a
    // separate addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.session_txt_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionTxtSendBinding bind(@NonNull View rootView) {
    // Tracks the ID under test, so after a break it names the missing view. For example, if
    // ivError and tvText are missing, only ivError appears in the message.
    int id;
    missingId: {
      id = R.id.bubble;
      // findViewById searches rootView and its descendants; the assignment casts the result, so a
      // wrong view class throws ClassCastException.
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

      id = R.id.pbSending;
      ProgressBar pbSending = rootView.findViewById(id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the cast assumes the root is a LinearLayout.
      return new SessionTxtSendBinding((LinearLayout) rootView, bubble, ivAvatar, ivError,
          pbSending, tvText, tvTime);
    }
    // The failed ID's resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
