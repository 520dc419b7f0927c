/*
 * Binds the session_unknow_send layout: bind looks up six required children by id in a fixed order
 * and stores them in final fields of a new instance. Both inflate overloads end in bind, so an
 * instance obtained either way has every field set. When a child is absent, nothing is built and
 * the first absent id in lookup order is reported. Lookups happen once here, so later reads of
 * ivError or pbSending cost nothing.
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

public final class SessionUnknowSendBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is typed LinearLayout because bind casts the
   * incoming view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root, unlike the root itself, so a layout missing this id fails bind.
   */
  @NonNull
  public final RelativeLayout bubble;

  /**
   * 头像
   */
  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * 发送失败
   */
  @NonNull
  public final ImageView ivError;

  /**
   * 消息发送中
   */
  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvText;

  /**
   * 发送时间
   */
  @NonNull
  public final TextView tvTime;

  private SessionUnknowSendBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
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
  public static SessionUnknowSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and without attaching. It behaves exactly like
    // inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionUnknowSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, so the root gets the parent's LayoutParams
    // without being added to it yet.
    View root = inflater.inflate(R.layout.session_unknow_send, parent, false);
    if (attachToParent) {
      // Adding happens after inflation and before bind. Because bind then throws on a missing
      // child, the parent can be left holding a view whose binding failed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionUnknowSendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bubble, ivAvatar, ivError, pbSending, tvText, tvTime. If both
    // ivError and tvTime are absent, the message names ivError.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = (RelativeLayout) rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = (ImageView) rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.pbSending;
      // The cast needs the view under pbSending to be a ProgressBar or a subclass, otherwise bind
      // fails with ClassCastException rather than the missing-id error.
      ProgressBar pbSending = (ProgressBar) rootView.findViewById(id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new SessionUnknowSendBinding((LinearLayout) rootView, bubble, ivAvatar, ivError,
          pbSending, tvText, tvTime);
    }
    // Reached only by a break from the block above. Turning the numeric id into its resource name
    // makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
